/*
 * Shows a fixed screen whose title is set in code and which displays a time string passed in the
 * "time" extra of the launching intent. startActivity is the helper that builds that intent, and
 * tapping the back layout closes the screen.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;

public class UnderReviewActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_time)
    TextView tv_time;
private String time;
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_underreview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("银行卡");
        time = getIntent().getStringExtra("time");

        // A null or empty extra leaves tv_time with whatever text the layout gives it.
        if(!TextUtils.isEmpty(time)){
            tv_time.setText(time);
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;


        }
    }
    public static void startActivity(Context context,String time) {
        Intent intent = new Intent(context, UnderReviewActivity.class);
        intent.putExtra("time", time);
        context.startActivity(intent);}
}
