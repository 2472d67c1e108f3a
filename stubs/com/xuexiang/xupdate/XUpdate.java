// Working replacement for XUpdate (com.xuexiang.xupdate): GETs the update URL with the params
// through OkGo's OkHttpClient, reads XUpdate's JSON answer (Code, UpdateStatus, VersionCode,
// VersionName, ModifyContent, DownloadUrl) and, when it names a newer version, shows a dialog whose
// button opens the download URL; otherwise tells the failure listener.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private OnUpdateFailureListener failureListener;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String url;
        private Integer themeColor;
        private final JSONObject params = new JSONObject();

        Builder(Context context) {
            this.context = context;
        }

        public Builder topResId(int resId) {
            return this;
        }

        public Builder themeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder param(String key, Object value) {
            try {
                params.put(key, value);
            } catch (Exception ignored) {
            }
            return this;
        }

        private void fail(int code, String msg) {
            main.post(() -> {
                if (INSTANCE.failureListener != null) INSTANCE.failureListener.onFailure(new UpdateError(code, msg));
            });
        }

        public void update() {
            HttpUrl u = url == null ? null : HttpUrl.parse(url);
            if (u == null) {
                fail(2000, "bad update url: " + url);
                return;
            }
            HttpUrl.Builder b = u.newBuilder();
            for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
                String k = it.next();
                b.addQueryParameter(k, params.optString(k));
            }
            OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(b.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(2000, e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    JSONObject j;
                    long current;
                    try (Response r = response) {
                        j = new JSONObject(r.body().string());
                        current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (Exception e) {
                        fail(2006, e.toString());
                        return;
                    }
                    int status = j.optInt("UpdateStatus", 1);
                    if (j.optInt("Code") != 0 || status == 0 || j.optLong("VersionCode") <= current) {
                        fail(2004, "已是最新版本");
                        return;
                    }
                    main.post(() -> show(j, status == 2));
                }
            });
        }

        private void show(JSONObject j, boolean force) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            AlertDialog d = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + j.optString("VersionName") + "版本？")
                    .setMessage(j.optString("ModifyContent"))
                    .setCancelable(!force)
                    .setPositiveButton("升级", (dlg, w) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(j.optString("DownloadUrl"))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                    .setNegativeButton(force ? null : "取消", null)
                    .show();
            if (themeColor != null) d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }
}
