package com.torremex.hccraftsman.emp.emputils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "hcgj_emp";
    /**
     * Public and mutable. When it is false, every method here logs nothing.
     */
    public static boolean isDebug = true;

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // valueOf turns a null message into "null" instead of throwing.
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (isDebug) Log.i(TAG, String.valueOf(msg));
    }
}
