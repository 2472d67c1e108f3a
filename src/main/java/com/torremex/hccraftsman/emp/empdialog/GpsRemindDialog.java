/*
 * Shows a centered two-button prompt and forwards the cancel and open taps to a listener that the
 * caller supplies. Callers pass the listener through show(OnChooseClickListener), which stores it
 * before showing the dialog. onCreate inflates the layout, binds the two buttons and sizes the
 * window. The binding routes both clicks into onViewClicked, which dispatches by view id.
 */
package com.torremex.hccraftsman.emp.empdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.Utils;

/**
 * Describe:自定义对话框
 */
public class GpsRemindDialog extends Dialog {

    private Context context;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.open_btn)
    TextView openBtn;

    public GpsRemindDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    private OnChooseClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empdialog_gps_remind);
        ButterKnife.bind(this);
        // The width is the screen width from Utils.getScreenW minus 40 pixels, so a 1080-pixel
        // screen gives 1040, and the height wraps the content.
        getWindow().setLayout(Utils.getScreenW(context) - 40, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    /**
     * The listener must be stored before show() so that taps after display reach it. The null
     * checks below ignore taps while no listener is set.
     */
    public void show(OnChooseClickListener listener) {
        this.listener = listener;
        show();
    }

    private void initView() {
    }

    @OnClick({R.id.cancel_btn, R.id.open_btn})
    public void onViewClicked(View view) {
        // Each button id maps to one listener callback, and any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.open_btn:
                if (listener != null) {
                    listener.onOpen();
                }
                break;
        }
    }

    public interface OnChooseClickListener {

        void onCancel();

        void onOpen();
    }
}
