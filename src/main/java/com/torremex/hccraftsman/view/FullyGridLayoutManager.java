package com.torremex.hccraftsman.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager that auto-measures all rows (the default), for grids inside scroll views.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Adds no behaviour to GridLayoutManager. spanCount is the number of columns in the default
     * vertical orientation.
     */
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
