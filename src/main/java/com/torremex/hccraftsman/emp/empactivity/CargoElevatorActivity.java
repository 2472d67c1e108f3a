package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;

/**
 * Enterprise entry to a project's cargo elevator list (same list as the worker screen).
 */
public class CargoElevatorActivity extends com.torremex.hccraftsman.activity.device.ElevatorMonitorActivity {

    /**
     * Behaviour is inherited unchanged; this only starts the screen with the project id as the
     * "projectId" extra.
     */
    public static void startActivity(Context context, String projectId) {
        context.startActivity(new Intent(context, CargoElevatorActivity.class).putExtra("projectId", projectId));
    }
}
