/*
 * Links TeamListActivity's annotated view fields to views found under a root view, and sends
 * clicks from six of those views to its onViewClicked. The constructor looks up each required id,
 * casts it to the field's type and stores it on the target. For clickable views it also keeps the
 * raw view and installs a click listener. unbind later clears the target fields and removes those
 * listeners, and it may be called only once.
 */
package com.torremex.hccraftsman.activity;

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

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  /**
   * Raw references to the views that got listeners, kept so unbind can remove those listeners
   * after the target fields are cleared.
   */
  private View layoutBackViewRef;
  private View layoutRightViewRef;
  private View tvConditionGzViewRef;
  private View tvConditionLxViewRef;
  private View tvConditionSldViewRef;
  private View tvConditionQyViewRef;

  /**
   * Uses the window's decor view as the root, so every lookup searches the activity's whole
   * window.
   */
  public TeamListActivity_ViewBinding(TeamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, using the description string in
   * the message. A missing view therefore fails here rather than later in the activity.
   */
  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is looked up and cast in separate steps, so the uncast view can be kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackViewRef = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_gz, "field 'tvConditionGz' and method 'onViewClicked'");
    target.tvConditionGz = Utils.castView(view, R.id.tv_condition_gz, "field 'tvConditionGz'", TextView.class);
    tvConditionGzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_lx, "field 'tvConditionLx' and method 'onViewClicked'");
    target.tvConditionLx = Utils.castView(view, R.id.tv_condition_lx, "field 'tvConditionLx'", TextView.class);
    tvConditionLxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_sld, "field 'tvConditionSld' and method 'onViewClicked'");
    target.tvConditionSld = Utils.castView(view, R.id.tv_condition_sld, "field 'tvConditionSld'", TextView.class);
    tvConditionSldViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_qy, "field 'tvConditionQy' and method 'onViewClicked'");
    target.tvConditionQy = Utils.castView(view, R.id.tv_condition_qy, "field 'tvConditionQy'", TextView.class);
    tvConditionQyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the loading layout are bound for field access only and get no click listener.
    target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  /**
   * this.target is nulled first, so a second call finds null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    TeamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvConditionGz = null;
    target.tvConditionLx = null;
    target.tvConditionSld = null;
    target.tvConditionQy = null;
    target.xlPerList = null;
    target.loadingLayout = null;

    // Removing each listener stops these views from holding the anonymous listeners, which refer
    // to the activity.
    layoutBackViewRef.setOnClickListener(null);
    layoutBackViewRef = null;
    layoutRightViewRef.setOnClickListener(null);
    layoutRightViewRef = null;
    tvConditionGzViewRef.setOnClickListener(null);
    tvConditionGzViewRef = null;
    tvConditionLxViewRef.setOnClickListener(null);
    tvConditionLxViewRef = null;
    tvConditionSldViewRef.setOnClickListener(null);
    tvConditionSldViewRef = null;
    tvConditionQyViewRef.setOnClickListener(null);
    tvConditionQyViewRef = null;
  }
}
