package com.torremex.hccraftsman.activity;

import android.content.Context;

/**
 * Worker-half entry to the present-worker list; the list itself is the enterprise screen.
 */
public class PresentWorkerListActivity extends com.torremex.hccraftsman.emp.empactivity.PresentWorkerListActivity {

    /**
     * status is converted to its decimal string, so 2 becomes "2", for the enterprise screen's
     * starter.
     */
    public static void startActivity(Context context, int flag, String projectId, String typeId, int status, String teamType, int number) {
        startActivity(context, flag, projectId, typeId, String.valueOf(status), teamType);
    }
}
