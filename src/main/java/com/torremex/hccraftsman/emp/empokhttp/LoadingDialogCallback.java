package com.torremex.hccraftsman.emp.empokhttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.torremex.hccraftsman.emp.emputils.Global;

/**
 * OkGo 字符串回调：登录后附带 token 请求头；给了 context 和提示文字时显示加载框直到请求结束。
 */
public abstract class LoadingDialogCallback extends StringCallback {

    private ProgressDialog dialog;
    private Context context;
    private String dialogStr;

    public LoadingDialogCallback() {
    }

    public LoadingDialogCallback(Context context) {
        this.context = context;
    }

    public LoadingDialogCallback(Context context, String dialogStr) {
        this.context = context;
        this.dialogStr = dialogStr;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // The token header is sent only when logged in with a non-empty token. Otherwise the
        // request goes out without it.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }
        // The dialog needs a live Activity window. An application context, empty text or a
        // finishing Activity skips the dialog.
        if (context instanceof Activity && !TextUtils.isEmpty(dialogStr) && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Cancelling the dialog aborts every OkGo request tagged with this context, not only
            // this one.
            dialog.setOnCancelListener(d -> OkGo.getInstance().cancelTag(context));
            dialog.setMessage(dialogStr);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception e) {
            // 窗口已销毁时忽略
        } finally {
            // Cleared even if dismiss throws, so a reused callback never touches a stale dialog.
            dialog = null;
        }
    }
}
