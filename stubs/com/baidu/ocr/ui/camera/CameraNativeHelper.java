// Stand-in for the Baidu OCR camera UI: native quality control; init succeeds (no error callback).
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
