package com.torremex.hccraftsman.emp.empactivity;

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
 * 分享汇成工匠：下载地址二维码，系统分享
 */
public class ShareActivity extends BaseActivity {

    /**
     * Used in two places: it is encoded in the QR image and appended to the share text.
     */
    static final String DOWNLOAD_URL = "http://www.download.example/upload/apk_download.html";

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.share_btn)
    TextView shareBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_share);
        ButterKnife.bind(this);
        titleTv.setText("分享汇成工匠");
        // A failed encode returns null and leaves the image empty.
        qrcodeIv.setImageBitmap(SelfQrcodeActivity.createQrCode(DOWNLOAD_URL, 600));
    }

    @OnClick({R.id.layout_back, R.id.share_btn})
    public void onViewClicked(View view) {
        // Any view other than the back layout is treated as the share button.
        if (view.getId() == R.id.layout_back) {
            finish();
        } else {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, "汇成工匠下载地址：" + DOWNLOAD_URL);
            // The chooser lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(send, "分享到"));
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }
}
