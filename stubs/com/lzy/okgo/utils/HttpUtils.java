// Working replacement for OkGo 3 (com.lzy.okgo): main-thread delivery.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    /** Posts to the main looper of the moment (a host may give the process a new one). */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
