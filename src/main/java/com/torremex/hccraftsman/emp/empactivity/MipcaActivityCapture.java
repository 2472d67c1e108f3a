package com.torremex.hccraftsman.emp.empactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empzxing.decoding.RGBLuminanceSource;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;

import java.io.InputStream;

/**
 * QR scanner: reads the code from a picture the user picks and returns its text as the extra "result".
 */
public class MipcaActivityCapture extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_capture);
        ButterKnife.bind(this);
        titleTv.setText("扫一扫");
    }

    @OnClick({R.id.layout_back, R.id.photo_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a URI returns quietly and leaves the screen open.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        // The stream is closed by try-with-resources. An unreadable URI, an image that fails to
        // decode, or a picture with no QR code all land in the catch, which shows a toast and
        // leaves text null.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap)))).getText();
        } catch (Exception e) {
            ToastUtil.show(this, "未识别到二维码");
        }
        // Only a decoded text closes the screen, with RESULT_OK and the extra "result". After a
        // failure the user stays here and can pick another image.
        if (text != null) {
            Intent result = new Intent();
            result.putExtra("result", text);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
