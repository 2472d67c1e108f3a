package com.torremex.hccraftsman.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public class PermissionTool {
    /** After a permanent denial: explains and offers the app's system settings page. */
    public static void showSettingDialog(Context context, List<String> permissions) {
        // Needs an Activity context for the dialog to show. NEW_TASK lets the settings screen
        // start from any context, and cancel only dismisses.
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("应用缺少必要的权限，请在设置中手动授予")
                .setPositiveButton("去设置", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton("取消", null)
                .show();
    }
}
