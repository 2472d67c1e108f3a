package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtil {
    //检查是否安装了指定包名的应用
    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            // An uninstalled package throws NameNotFoundException, which is reported as false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //打开指定包名的应用
    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launchable activity gives null, and then nothing opens. NEW_TASK
        // allows a non-Activity context.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
