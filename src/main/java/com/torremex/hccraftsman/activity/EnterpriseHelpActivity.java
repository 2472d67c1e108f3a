/*
 * Shows the enterprise usage-help screen: onCreate sets the layout, binds the views through
 * ButterKnife, then writes the title text, and a click on the back layout finishes the activity.
 * Binding has to come before initView, because titleTv stays null until ButterKnife fills it.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;

/**
 * 企业使用帮助页面，标题为"使用帮助"，点击返回布局时结束当前Activity。
 */
public class EnterpriseHelpActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_help);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("使用帮助");
    }

    /**
     * The annotation registers only layout_back, so the default branch does nothing here.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Starts this screen with a plain intent that carries no extras or flags.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EnterpriseHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
