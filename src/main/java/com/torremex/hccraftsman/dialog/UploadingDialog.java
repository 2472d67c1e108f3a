/*
 * Shows upload progress in a themed, centered dialog sized from the screen width. createDialog()
 * builds the dialog, stores it in a static field and sets its window attributes. Both setMessage
 * overloads and setTitile then act on that static instance rather than on the receiver, so they
 * affect the most recently created dialog.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.CustomProgressBar;

public class UploadingDialog extends Dialog {

    private static UploadingDialog uploadingDialog;

    private Context context;

    public UploadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UploadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static UploadingDialog createDialog(Context context) {
        uploadingDialog = new UploadingDialog(context, R.style.DialogTheme);
        uploadingDialog.setContentView(R.layout.dialog_uploading);
        uploadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // lp.width below subtracts 40 from getScreenW's result, so a return of 1080 gives 1040.
        // setAttributes then applies that width, a wrap-content height and a 0.2 dim.
        WindowManager.LayoutParams lp = uploadingDialog.getWindow().getAttributes();
        //设置宽度
        lp.width = Utils.getScreenW(context) - 40;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.2f;
        uploadingDialog.getWindow().setAttributes(lp);
        return uploadingDialog;
    }

    /**
     * Ignores strTitle and only returns the static dialog.
     */
    public UploadingDialog setTitile(String strTitle) {
        return uploadingDialog;
    }

    public UploadingDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) uploadingDialog.findViewById(R.id.message_tv);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return uploadingDialog;
    }

    /**
     * Treats the int as a percentage: 45 sets the bar to 45 and the text to "正在上传：45%". Both
     * updates run only when message_tv is found.
     */
    public UploadingDialog setMessage(int strMessage) {
        TextView tvMsg = (TextView) uploadingDialog.findViewById(R.id.message_tv);
        CustomProgressBar cpb= (CustomProgressBar) uploadingDialog.findViewById(R.id.c_progressbar);
        if (tvMsg != null) {
            cpb.setProgress(strMessage);
            tvMsg.setText("正在上传："+strMessage+"%");
        }
        return uploadingDialog;
    }

}
