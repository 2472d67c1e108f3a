package com.torremex.hccraftsman.emp.emppermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

//权限被永久拒绝时，提示用户到应用设置页开启
public class PermissionTool {
    /**
     * A null context shows nothing. A null permission list shows only the header line.
     */
    public static void showSettingDialog(final Context context, List<String> permissions) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("应用需要以下权限才能正常使用，请在设置中开启：\n" + (permissions == null ? "" : String.join("\n", permissions)))
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's own details page, where the user can grant the permissions.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                    // NEW_TASK lets a non-Activity context start the settings screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
