/*
 * Binds views of the AttendanceActivity layout to its fields, wires two click handlers, and undoes
 * all of it on unbind. The constructor finds each required view by id under the source view and
 * casts it to the declared type. It also keeps the two clickable views so unbind can detach their
 * listeners later. Both clicks go to the same target.onViewClicked, which must tell them apart by
 * the view it receives. unbind can run only once, and a second call throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.TextureMapView;

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the target's own field is cleared
   * separately.
   */
  private View layoutDakaView;

  private View layoutBackView;

  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    // Content must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.dakaTypeTv = Utils.findRequiredViewAsType(source, R.id.daka_type_tv, "field 'dakaTypeTv'", TextView.class);
    target.dakaTimeTv = Utils.findRequiredViewAsType(source, R.id.daka_time_tv, "field 'dakaTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_daka, "field 'layoutDaka' and method 'onViewClicked'");
    target.layoutDaka = Utils.castView(view, R.id.layout_daka, "field 'layoutDaka'", FrameLayout.class);
    layoutDakaView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of taps does not run the
    // handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.locationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'locationAddressTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.ivDkBg = Utils.findRequiredViewAsType(source, R.id.iv_dk_bg, "field 'ivDkBg'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dakaTypeTv = null;
    target.dakaTimeTv = null;
    target.layoutDaka = null;
    target.locationAddressTv = null;
    target.distanceTv = null;
    target.ivDkBg = null;
    target.mMapView = null;
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;

    // The anonymous handlers capture target. Removing them means the views no longer keep the
    // activity reachable.
    layoutDakaView.setOnClickListener(null);
    layoutDakaView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
