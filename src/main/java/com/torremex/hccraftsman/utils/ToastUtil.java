package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts that replace the one still on screen.
 */
public class ToastUtil {
    private static Toast toast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null) return;
        // Cancelling first stops quick calls from queueing toasts one after another.
        if (toast != null) toast.cancel();
        // The application context keeps the static toast from holding an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }
}
