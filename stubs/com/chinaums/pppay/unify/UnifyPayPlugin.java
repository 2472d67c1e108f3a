// Stand-in for the ChinaUMS UnifyPay SDK, with no wallet: every request answers "1000" (cancelled)
// on the main thread, unless a test set another answer with setTestResult.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();
    private static String testCode = "1000", testInfo = "用户取消支付";
    private UnifyPayListener listener;

    /** For tests only: the answer the next requests get (e.g. "0000" = paid). */
    public static void setTestResult(String resultCode, String resultInfo) {
        testCode = resultCode;
        testInfo = resultInfo;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        String code = testCode, info = testInfo;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onResult(code, info);
        });
    }
}
