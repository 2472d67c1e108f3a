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

/**
 * 积分规则: how points are earned and spent.
 */
public class IntegralRuleActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_rule);
        // Must come after setContentView. Binding earlier finds no views, and the required lookups
        // throw.
        ButterKnife.bind(this);
        titleTv.setText("积分规则");
        tvRule.setText("1. 每日签到、分享、发布招聘或名片、完成实名认证可获得积分，每项每日有上限；\n2. 积分可在积分商城兑换商品，兑换后不退还；\n3. 以不正当方式获取的积分将被清除。");
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Needs no extras. The rule text is fixed in onCreate.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IntegralRuleActivity.class));
    }
}
