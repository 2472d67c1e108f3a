/*
 * Assigns the activity's annotated fields from views looked up by id under a root view, and sends
 * clicks on the back layout and both date labels to onViewClicked through debouncing listeners.
 * Each lookup is required and throws when its id is absent, so binding has to run after the
 * activity's layout is set. unbind nulls every field and detaches every listener; calling it a
 * second time throws.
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

public class WagesPersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then marks the bindings as already cleared.
   */
  private WagesPersonDetailActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View layoutBackView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  public WagesPersonDetailActivity_ViewBinding(WagesPersonDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WagesPersonDetailActivity_ViewBinding(final WagesPersonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so quick
    // repeated taps do not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlSrList = Utils.findRequiredViewAsType(source, R.id.xl_sr_list, "field 'xlSrList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
    target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onViewClicked'");
    target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WagesPersonDetailActivity target = this.target;
    // Guards against a second unbind on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlSrList = null;
    target.loadingLayout = null;
    target.tv_startTime = null;
    target.tv_endTime = null;

    // Detaching the listeners drops their references to the activity so it is not kept alive
    // through these views.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
