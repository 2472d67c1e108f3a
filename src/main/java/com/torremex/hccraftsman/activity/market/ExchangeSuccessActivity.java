package com.torremex.hccraftsman.activity.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;

/**
 * Shown after an exchange order is placed; leads on to the order list or back to the market.
 */
public class ExchangeSuccessActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_success);
        ButterKnife.bind(this);
        titleTv.setText("兑换成功");
    }

    @OnClick({R.id.layout_back, R.id.tv_order, R.id.tv_back_market})
    public void onViewClicked(View view) {
        // Only the order button opens the order list. All three buttons, back-to-market included,
        // then close this screen.
        if (view.getId() == R.id.tv_order) {
            IntegralOrderActivity.startActivity(this);
        }
        finish();
    }

    /**
     * Takes no extras, because nothing on this screen depends on which order was placed.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExchangeSuccessActivity.class));
    }
}
