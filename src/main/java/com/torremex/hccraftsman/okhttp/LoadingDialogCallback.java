/*
 * Wraps OkGo string requests with session headers and an optional spinner dialog. When a request
 * starts, onStart restores global login data if it looks missing, adds the login headers only if a
 * user session then exists, and shows a progress dialog only if a context and a message were
 * given; onFinish dismisses that dialog. The dialog field is the only per-request state, so one
 * instance serves one request at a time.
 */
package com.torremex.hccraftsman.okhttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Window;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.Response;

public abstract class LoadingDialogCallback extends StringCallback {

    private ProgressDialog dialog;
    private Context context;
    private String dialogStr;

    @Override
    public String convertResponse(Response response) throws Throwable {
        return super.convertResponse(response);
    }

    public LoadingDialogCallback(Context context) {
        this.context = context;
    }
    public LoadingDialogCallback() {
    }

    public LoadingDialogCallback(Context context, String dialogStr) {
        this.context = context;
        this.dialogStr = dialogStr;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // The reload runs first so the check below sees the restored login data; if the user is
        // still missing afterwards, the request goes out without login headers.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            LastHcgjApplication.getInstance().reloadGlobalData();
        }
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            request.headers("Reg-Type", "APP");
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                request.headers("token", Global.netUserData.token);
            }
        }

        // The context is cast to Activity here, so a context passed together with a message has to
        // be an Activity; an empty message means no dialog.
        if (context != null  && !TextUtils.isEmpty(dialogStr) && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Touching outside cannot close the dialog, but cancelling it with the back key
            // cancels every OkGo request tagged with this context, not only this one.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    OkGo.getInstance().cancelTag(context);
                }
            });
            dialog.setMessage(dialogStr);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (final Exception e) {
            // dismissing may fail once the window is gone; ignored
        } finally {
            // Clearing the field in finally lets a later onStart on the same instance create a
            // fresh dialog.
            dialog = null;
        }
    }

}
