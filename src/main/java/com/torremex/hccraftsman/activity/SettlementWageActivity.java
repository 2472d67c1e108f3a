package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;

/**
 * 工价结算: 合同约定的工价与结算状态
 */
public class SettlementWageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_wage);
        // Only type "0" shows 未结算; every other value, null included, shows 待支付.
        Intent intent = getIntent();
        // Unit codes: "1" per day, "3" per month, "10" per hour. Any other value, including null,
        // shows plain 元. A missing payAmount is concatenated as the text "null".
        String unit = intent.getStringExtra("unit");
        ((TextView) findViewById(R.id.tv_title)).setText("工价结算");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_sw_amount)).setText(intent.getStringExtra("payAmount")
                + ("1".equals(unit) ? "元/天" : "3".equals(unit) ? "元/月" : "10".equals(unit) ? "元/小时" : "元"));
        ((TextView) findViewById(R.id.tv_sw_status)).setText("0".equals(intent.getStringExtra("type")) ? "未结算" : "待支付");
    }

    public static void startActivity(Context context, String type, String salaryId, String unit, String payAmount) {
        Intent intent = new Intent(context, SettlementWageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unit", unit);
        intent.putExtra("payAmount", payAmount);
        context.startActivity(intent);
    }
}
