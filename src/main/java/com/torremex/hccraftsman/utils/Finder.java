package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class Finder {
    public static View inflate(Context context, int layoutId) {
        // With a null parent, the root view's layout_* attributes are not applied.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
