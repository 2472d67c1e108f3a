package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.NetUser;
import com.torremex.hccraftsman.emp.emputils.Global;

/**
 * 我的二维码：用户id生成的二维码
 */
public class SelfQrcodeActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.userphone_tv)
    TextView userphoneTv;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_self_qrcode);
        ButterKnife.bind(this);
        titleTv.setText("我的二维码");
        // Name, phone and code are filled only for a logged-in user with loaded info. Otherwise
        // the views keep their layout defaults.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
            NetUser user = Global.netUserData.userInfo;
            usernameTv.setText(user.username);
            userphoneTv.setText(user.phone);
            // Encodes the user id at 600 by 600 pixels. A null or empty id leaves the image blank.
            qrcodeIv.setImageBitmap(createQrCode(user.id, 600));
        }
    }

    //生成二维码图片，内容为空时返回null
    public static Bitmap createQrCode(String content, int size) {
        // Null or empty content returns null instead of encoding, and setImageBitmap(null) shows
        // nothing.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // One int per pixel, row by row: size 600 needs 360,000 entries, with index y * 600 +
            // x.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // get takes the column first, then the row, matching the index above.
                    pixels[y * size + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 has no alpha channel, which is enough for black and white.
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.RGB_565);
        } catch (Exception e) {
            // Any encoding failure yields null, the same as empty content.
            return null;
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SelfQrcodeActivity.class));
    }
}
