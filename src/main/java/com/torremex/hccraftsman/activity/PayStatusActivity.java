package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.PayDetailedFragment;

/**
 * 支付状态: type "1" 线下支付, "2" 线上支付 的账单
 */
public class PayStatusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_status);
        // Only "2" selects tab 1, online. "1", any other value and a missing extra all give tab 0.
        // For example, type null shows "线下支付".
        int tab = "2".equals(getIntent().getStringExtra("type")) ? 1 : 0;
        ((TextView) findViewById(R.id.tv_title)).setText(tab == 0 ? "线下支付" : "线上支付");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The same index goes to both the constructor and setTabPos. recruitId is null when the
        // caller passed no extra.
        PayDetailedFragment fragment = new PayDetailedFragment(tab);
        fragment.setTabPos(tab);
        fragment.setId(getIntent().getStringExtra("recruitId"));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
    }

    public static void startActivity(Context context, String type, String recruitId) {
        Intent intent = new Intent(context, PayStatusActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("recruitId", recruitId);
        context.startActivity(intent);
    }
}
