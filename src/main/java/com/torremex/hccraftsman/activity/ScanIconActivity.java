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
import com.torremex.hccraftsman.emp.empactivity.SelfQrcodeActivity;

/**
 * Shows a scan code: "1_userId" my personal code, "2_recruitId_userId" the code of a job to scan in.
 */
public class ScanIconActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_icon);
        ButterKnife.bind(this);
        String code = getIntent().getStringExtra("code");
        // A null or unprefixed code counts as the personal code; only a "2_" prefix switches the
        // title and tip to the job wording.
        boolean job = code != null && code.startsWith("2_");
        tvTitle.setText(job ? "岗位二维码" : "我的二维码");
        tvTip.setText(job ? "工人扫码即可报名该岗位" : "请雇主扫码添加");
        // The whole code, prefix included, is handed to the encoder. A null code reaches it
        // unchanged.
        ivQrcode.setImageBitmap(SelfQrcodeActivity.createQrCode(code, 600));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * code should carry one of the prefixes in the class comment, or the screen shows the
     * personal-code wording.
     */
    public static void startActivity(Context context, String code) {
        context.startActivity(new Intent(context, ScanIconActivity.class).putExtra("code", code));
    }
}
