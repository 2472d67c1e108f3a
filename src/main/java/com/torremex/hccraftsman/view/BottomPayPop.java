/*
 * A bottom popup for choosing how to pay. After binding its views it wires three taps. The online
 * row reports method 0 and the offline text reports method 1 to the listener from setListener, and
 * both then dismiss. Cancel only dismisses. With no listener, both choices simply close the popup.
 */
package com.torremex.hccraftsman.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomPayPop extends BottomPopupView {

    @BindView(R.id.tv_offline)
    TextView tv_offline;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.linear_online)
    LinearLayout linear_online;
    private Context context;
    private onPaySelect listener;

    public BottomPayPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // Binding must come first because initView dereferences the bound fields.
        ButterKnife.bind(this);
        super.onCreate();
        initView();
    }


    private void initView() {
        tv_offline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Offline is code 1; the caller must read 1 as offline and 0 as online.
                    listener.selectPayMethod(1);
                }
                dismiss();
            }
        });
        linear_online.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Online is code 0.
                    listener.selectPayMethod(0);
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so the caller gets no pay method.
                dismiss();
            }
        });
    }

    public void setListener(onPaySelect listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_paymethod;
    }

    public interface onPaySelect {
        void selectPayMethod(int method);
    }
}
