/*
 * Builds a centered, lightly dimmed dialog that shows a message and a numeric progress bar.
 * createDialog constructs the dialog with the dialog theme, sets its layout and window size, and
 * stores it in a static field. setMessage then updates the views of that stored dialog, not
 * necessarily this one, and returns it for chaining. createDialog therefore has to be called
 * before setMessage.
 */
package com.torremex.hccraftsman.emp.empdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.xuexiang.xupdate.widget.NumberProgressBar;

/**
 * Describe:模拟进度对话框
 */
public class SimulateProcessDialog extends Dialog {

    private static SimulateProcessDialog simulateProcessDialog;
    private Context context;

    public SimulateProcessDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SimulateProcessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static SimulateProcessDialog createDialog(Context context) {
        simulateProcessDialog = new SimulateProcessDialog(context, R.style.DialogTheme);
        simulateProcessDialog.setContentView(R.layout.empdialog_simulate_process);
        simulateProcessDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // The same attributes object is edited and written back with setAttributes. The width is
        // the screen width minus 40 pixels (1080 gives 1040), and dimAmount 0.2 darkens the
        // backdrop only lightly.
        WindowManager.LayoutParams params = simulateProcessDialog.getWindow().getAttributes();
        params.width = Utils.getScreenW(context) - 40;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.2f;
        simulateProcessDialog.getWindow().setAttributes(params);
        return simulateProcessDialog;
    }

    public SimulateProcessDialog setMessage(String message, int progess) {
        // The views are looked up in the statically stored dialog. Any view missing from the
        // layout comes back null and is skipped.
        NumberProgressBar bar = simulateProcessDialog.findViewById(R.id.number_progress_bar);
        TextView msgText = simulateProcessDialog.findViewById(R.id.title_tv);
        if (msgText != null) {
            msgText.setText(message);
        }
        if (bar != null) {
            bar.setProgress(progess);
        }
        return simulateProcessDialog;
    }

}
