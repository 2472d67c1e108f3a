/*
 * Wires the monitoring screen to its layout: the constructor finds each required view by id in the
 * given root, casts it, and stores it in the activity's fields. For the back layout and the three
 * counter tiles, it also attaches click listeners that forward to `onViewClicked`. `unbind`
 * reverses this by nulling every field and detaching those listeners, and it may run only once.
 */
package com.torremex.hccraftsman.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Unbinder implementation tied to one activity instance.
 */
public class ElevatorMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Kept until `unbind`, where setting it to null marks the bindings as cleared.
   */
  private ElevatorMonitorActivity target;

  /**
   * The clickable views are kept apart from the activity fields so `unbind` can still remove their
   * listeners after the fields are nulled.
   */
  private View layoutBackView;

  private View llMonitorOffView;

  private View llMonitorOnlineView;

  private View llMonitorWarningView;

  public ElevatorMonitorActivity_ViewBinding(ElevatorMonitorActivity target) {
    // Uses the window's decor view as the search root, so it must run after `setContentView` has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ElevatorMonitorActivity_ViewBinding(final ElevatorMonitorActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, using the quoted field
    // description in the message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The lookup and the cast are separate steps here because the same view also receives a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // `DebouncingOnClickListener` ignores a click that comes before the re-enable posted by the
    // previous click has run, so a double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvMonitorOff = Utils.findRequiredViewAsType(source, R.id.tv_monitor_off, "field 'tvMonitorOff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_monitor_off, "field 'llMonitorOff' and method 'onViewClicked'");
    target.llMonitorOff = Utils.castView(view, R.id.ll_monitor_off, "field 'llMonitorOff'", LinearLayout.class);
    llMonitorOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonitorOnline = Utils.findRequiredViewAsType(source, R.id.tv_monitor_online, "field 'tvMonitorOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_monitor_online, "field 'llMonitorOnline' and method 'onViewClicked'");
    target.llMonitorOnline = Utils.castView(view, R.id.ll_monitor_online, "field 'llMonitorOnline'", LinearLayout.class);
    llMonitorOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonitorWarning = Utils.findRequiredViewAsType(source, R.id.tv_monitor_warning, "field 'tvMonitorWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_monitor_warning, "field 'llMonitorWarning' and method 'onViewClicked'");
    target.llMonitorWarning = Utils.castView(view, R.id.ll_monitor_warning, "field 'llMonitorWarning'", LinearLayout.class);
    llMonitorWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonitorTime = Utils.findRequiredViewAsType(source, R.id.tv_monitor_time, "field 'tvMonitorTime'", TextView.class);
    target.xlMonitorList = Utils.findRequiredViewAsType(source, R.id.xl_monitor_list, "field 'xlMonitorList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ElevatorMonitorActivity target = this.target;
    // A second `unbind` fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call hits the check above.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvMonitorOff = null;
    target.llMonitorOff = null;
    target.tvMonitorOnline = null;
    target.llMonitorOnline = null;
    target.tvMonitorWarning = null;
    target.llMonitorWarning = null;
    target.tvMonitorTime = null;
    target.xlMonitorList = null;
    target.loadingLayout = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // it after unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llMonitorOffView.setOnClickListener(null);
    llMonitorOffView = null;
    llMonitorOnlineView.setOnClickListener(null);
    llMonitorOnlineView = null;
    llMonitorWarningView.setOnClickListener(null);
    llMonitorWarningView = null;
  }
}
