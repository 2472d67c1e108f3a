/*
 * Looks up the attendance views, including the map view, in the fragment's inflated view and
 * stores them in the fragment's fields. Clicks on layout_daka go to the fragment's onViewClicked
 * through ButterKnife's debouncing listener, which ignores repeat taps that come before the next
 * frame. unbind clears every field and removes that listener.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.TextureMapView;

public class AttendanceCardFragment_ViewBinding implements Unbinder {
    private AttendanceCardFragment target;

    /**
     * Kept apart from target.layoutDaka so unbind can still reach the view to remove its listener
     * after clearing the fragment's field.
     */
    private View layoutDakaView;

    public AttendanceCardFragment_ViewBinding(final AttendanceCardFragment target, View source) {
        this.target = target;

        View view;
        target.dakaTypeTv = Utils.findRequiredViewAsType(source, R.id.daka_type_tv, "field 'dakaTypeTv'", TextView.class);
        target.dakaTimeTv = Utils.findRequiredViewAsType(source, R.id.daka_time_tv, "field 'dakaTimeTv'", TextView.class);
        // Found and cast in two steps because the same view both fills a field and takes the click
        // listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.layout_daka, "field 'layoutDaka' and method 'onViewClicked'");
        target.layoutDaka = Utils.castView(view, R.id.layout_daka, "field 'layoutDaka'", FrameLayout.class);
        layoutDakaView = view;
        // The anonymous listener keeps a reference to the final target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.locationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'locationAddressTv'", TextView.class);
        target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
        target.ivDkBg = Utils.findRequiredViewAsType(source, R.id.iv_dk_bg, "field 'ivDkBg'", ImageView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    }

    @Override
    public void unbind() {
        AttendanceCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dakaTypeTv = null;
        target.dakaTimeTv = null;
        target.layoutDaka = null;
        target.locationAddressTv = null;
        target.distanceTv = null;
        target.ivDkBg = null;
        target.mMapView = null;

        // Removes the listener so the view no longer holds the fragment through it.
        layoutDakaView.setOnClickListener(null);
        layoutDakaView = null;
    }
}
