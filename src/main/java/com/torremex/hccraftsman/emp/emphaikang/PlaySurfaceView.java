package com.torremex.hccraftsman.emp.emphaikang;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Surface for one NVR channel preview in the monitor grid.
 */
public class PlaySurfaceView extends SurfaceView {

    /**
     * Adds nothing to SurfaceView. Only the Context constructor exists, so this view cannot be
     * inflated from XML.
     */
    public PlaySurfaceView(Context context) {
        super(context);
    }
}
