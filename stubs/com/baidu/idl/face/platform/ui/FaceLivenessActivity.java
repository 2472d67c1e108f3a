// Stand-in for the Baidu face SDK liveness screen. On resume it "detects" the picture in the file
// named by system property "hcgj.face": it calls onLivenessCompletion(OK, ...) with the picture as
// base64 (kept in mBmpStr, mIsCompletion true); without a readable file it reports
// DetectRemindCodeTimeout. onPause cancels a pending detection.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable detect = this::detect;
    protected View mViewBg;
    protected boolean mIsCompletion;
    protected String mBmpStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x80000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(detect);
        handler.post(detect);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(detect);
    }

    private void detect() {
        String file = System.getProperty("hcgj.face");
        String base64 = null;
        try {
            if (file != null) base64 = Base64.encodeToString(Files.readAllBytes(Paths.get(file)), Base64.NO_WRAP);
        } catch (Exception ignored) {
        }
        HashMap<String, ImageInfo> images = new HashMap<>();
        if (base64 == null) {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", images, images, 1);
        } else {
            images.put("bestImage0", new ImageInfo(base64));
            onLivenessCompletion(FaceStatusNewEnum.OK, "ok", images, images, 1);
        }
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> bestImageMap, int actionTotal) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
        if (mIsCompletion && bestImageMap != null && !bestImageMap.isEmpty()) {
            mBmpStr = bestImageMap.values().iterator().next().getBase64();
        }
    }
}
