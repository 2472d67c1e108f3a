package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;

/**
 * Enterprise entry to a project's tower crane list (same list as the worker screen).
 */
public class TowerMonitorActivity extends com.torremex.hccraftsman.activity.device.TowerMonitorActivity {

    /**
     * Opens the inherited worker crane list under this enterprise class; the project id travels as
     * the "projectId" extra.
     */
    public static void startActivity(Context context, String projectId) {
        context.startActivity(new Intent(context, TowerMonitorActivity.class).putExtra("projectId", projectId));
    }
}
