package com.torremex.hccraftsman.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "hcgj";

    public static void e(String msg) {
        // valueOf logs a null message as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
