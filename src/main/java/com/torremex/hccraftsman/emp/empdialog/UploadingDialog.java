/*
 * Builds a centered, lightly dimmed upload dialog with a message line and a custom progress bar.
 * createDialog creates the instance with the dialog theme, inflates its layout, sizes the window
 * and keeps the instance in a static field. The setters act on that stored instance and return it
 * for chaining. setMessage(String) shows free text, while setMessage(int) moves the bar and writes
 * an upload percentage.
 */
package com.torremex.hccraftsman.emp.empdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.CustomProgressBar;

/**
 * Describe:自定义对话框
 */
public class UploadingDialog extends Dialog {

    private static UploadingDialog uploadingDialog;
    private Context context;

    public UploadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UploadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static UploadingDialog createDialog(Context context) {
        uploadingDialog = new UploadingDialog(context, R.style.DialogTheme);
        uploadingDialog.setContentView(R.layout.empdialog_uploading);
        uploadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams params = uploadingDialog.getWindow().getAttributes();
        // The width is the screen width minus 40 pixels, so 1080 gives 1040, and the dim amount of
        // 0.2 keeps the backdrop mostly visible.
        params.width = Utils.getScreenW(context) - 40;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.2f;
        uploadingDialog.getWindow().setAttributes(params);
        return uploadingDialog;
    }

    /**
     * Returns the stored dialog and changes no view.
     */
    public UploadingDialog setTitile(String title) {
        return uploadingDialog;
    }

    public UploadingDialog setMessage(String message) {
        // The text view is looked up in the stored dialog and is skipped when the layout lacks it.
        TextView msgText = uploadingDialog.findViewById(R.id.message_tv);
        if (msgText != null) {
            msgText.setText(message);
        }
        return uploadingDialog;
    }

    public UploadingDialog setMessage(int progress) {
        TextView msgText = uploadingDialog.findViewById(R.id.message_tv);
        CustomProgressBar progressbar = uploadingDialog.findViewById(R.id.c_progressbar);
        if (msgText != null) {
            progressbar.setProgress(progress);
            // A progress of 45 sets the bar to 45, and the label shows the fixed prefix followed
            // by 45%.
            msgText.setText("正在上传：" + progress + "%");
        }
        return uploadingDialog;
    }

}
