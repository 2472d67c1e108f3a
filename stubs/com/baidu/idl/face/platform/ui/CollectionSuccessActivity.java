// Stand-in for the Baidu face SDK success screen: shows the captured picture and a button that calls
// onReturnHome; mDestroyType comes from the "destroyType" extra.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

public class CollectionSuccessActivity extends Activity {
    protected Button btn_return_home;
    protected String mDestroyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDestroyType = getIntent().getStringExtra("destroyType");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        String b64 = IntentUtils.getInstance().getBitmap();
        if (b64 != null) {
            byte[] bytes = Base64.decode(b64, Base64.NO_WRAP);
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            image.setImageBitmap(bmp);
        }
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        btn_return_home = new Button(this);
        btn_return_home.setText("回到首页");
        btn_return_home.setOnClickListener(this::onReturnHome);
        root.addView(btn_return_home);
        setContentView(root);
    }

    public void onReturnHome(View view) {
        finish();
    }
}
