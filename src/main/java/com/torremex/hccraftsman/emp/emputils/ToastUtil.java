package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    public static void show(Context context, CharSequence msg) {
        if (context == null) return;
        // Cancels the previous toast, so repeated calls replace the message instead of queueing.
        if (toast != null) toast.cancel();
        // Uses the application context, so the toast never holds a reference to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
