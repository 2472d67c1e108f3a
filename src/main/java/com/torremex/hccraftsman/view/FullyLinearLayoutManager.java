package com.torremex.hccraftsman.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists inside scroll views: it auto-measures all items (the default), so a
 * wrap_content list takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Vertical by default, as LinearLayoutManager(Context) is. No behaviour is added.
     */
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
