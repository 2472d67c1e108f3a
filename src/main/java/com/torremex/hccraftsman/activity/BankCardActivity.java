package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.HideUtil;

/**
 * The bound bank card: bank name, masked card number and review status.
 */
public class BankCardActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        titleTv.setText("我的银行卡");
        // All three values come from the extras set by startActivity. The card number is masked by
        // HideUtil before it is shown.
        tvBankType.setText(getIntent().getStringExtra("bankType"));
        tvBankNo.setText(HideUtil.hideCardNo(getIntent().getStringExtra("bankNo")));
        tvStatus.setText(getIntent().getStringExtra("status"));
    }

    /**
     * layout_back is bound only for its click. It has no field.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * The parameter order is bankNo, bankType, status, which differs from the display order.
     * Callers must match this order.
     */
    public static void startActivity(Context context, String bankNo, String bankType, String status) {
        Intent intent = new Intent(context, BankCardActivity.class);
        intent.putExtra("bankNo", bankNo);
        intent.putExtra("bankType", bankType);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
}
