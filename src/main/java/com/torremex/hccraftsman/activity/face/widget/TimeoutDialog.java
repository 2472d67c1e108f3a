package com.torremex.hccraftsman.activity.face.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * 人脸采集超时提示: 重新采集 / 返回
 */
public class TimeoutDialog extends Dialog {

    /**
     * This listener is optional; when it is null, both buttons do nothing. Neither button
     * dismisses the dialog, so the listener must do that.
     */
    private OnTimeoutDialogClickListener mListener;

    public TimeoutDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    /**
     * This can be called before or after show, because the click lambdas read the field at click
     * time.
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_face_timeout);
        ((TextView) findViewById(R.id.btn_dialog_recollect)).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRecollect();
            }
        });
        ((TextView) findViewById(R.id.btn_dialog_return)).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReturn();
            }
        });
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }
}
