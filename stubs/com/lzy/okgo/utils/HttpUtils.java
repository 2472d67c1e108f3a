// Working replacement for OkGo 3 (com.lzy.okgo): main-thread delivery.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {
    private static Handler handler;

    public static synchronized void runOnUiThread(Runnable runnable) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
}
