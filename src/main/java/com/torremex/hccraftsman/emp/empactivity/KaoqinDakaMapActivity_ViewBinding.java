/*
 * Connects KaoqinDakaMapActivity's view fields to views found by id under a root view, and sends
 * clicks on three of those views to the activity's onViewClicked. The constructor looks up every
 * view and attaches the listeners. unbind then clears the same fields, detaches those listeners,
 * and may run only once for each binding.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;

public class KaoqinDakaMapActivity_ViewBinding implements Unbinder {
  private KaoqinDakaMapActivity target;

  /**
   * These fields keep the clickable views apart from the activity's fields, so unbind can still
   * detach their listeners after the activity fields are nulled.
   */
  private View viewLayoutDakaBtn;

  private View viewBackIv;

  private View viewLocationAgainBtn;

  public KaoqinDakaMapActivity_ViewBinding(KaoqinDakaMapActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinDakaMapActivity_ViewBinding(final KaoqinDakaMapActivity target, View source) {
    this.target = target;

    View view;
    target.dakaTimeTv = Utils.findRequiredViewAsType(source, R.id.daka_time_tv, "field 'dakaTimeTv'", TextView.class);
    target.dakaTypeTv = Utils.findRequiredViewAsType(source, R.id.daka_type_tv, "field 'dakaTypeTv'", TextView.class);
    // The view is looked up as a plain View first, so the same instance can be cast into the field
    // and also given a click listener. A missing id makes the lookup throw rather than leave the
    // field null.
    view = Utils.findRequiredView(source, R.id.layout_daka_btn, "field 'layoutDakaBtn' and method 'onViewClicked'");
    target.layoutDakaBtn = Utils.castView(view, R.id.layout_daka_btn, "field 'layoutDakaBtn'", LinearLayout.class);
    viewLayoutDakaBtn = view;
    // The debounced listener ignores a repeat click that arrives before it re-enables, so one tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler, which has to tell them apart by view
        // id.
        target.onViewClicked(v);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.dakaStatusTv = Utils.findRequiredViewAsType(source, R.id.daka_status_tv, "field 'dakaStatusTv'", TextView.class);
    target.dakaAddressTv = Utils.findRequiredViewAsType(source, R.id.daka_address_tv, "field 'dakaAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_again_btn, "field 'locationAgainBtn' and method 'onViewClicked'");
    target.locationAgainBtn = Utils.castView(view, R.id.location_again_btn, "field 'locationAgainBtn'", TextView.class);
    viewLocationAgainBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    KaoqinDakaMapActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dakaTimeTv = null;
    target.dakaTypeTv = null;
    target.layoutDakaBtn = null;
    target.mMapView = null;
    target.dakaStatusTv = null;
    target.dakaAddressTv = null;
    target.backIv = null;
    target.locationAgainBtn = null;
    target.projectNameTv = null;

    // Removing the listeners drops their hold on target, so the activity is no longer reachable
    // through these views.
    viewLayoutDakaBtn.setOnClickListener(null);
    viewLayoutDakaBtn = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewLocationAgainBtn.setOnClickListener(null);
    viewLocationAgainBtn = null;
  }
}
