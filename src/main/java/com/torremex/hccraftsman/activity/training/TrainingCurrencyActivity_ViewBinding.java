/*
 * Binds the training currency screen's views to fields of a TrainingCurrencyActivity and wires its
 * click handling. The constructor looks up each view by id in a source view, assigns it to the
 * matching activity field, and gives three of them a debounced click listener that calls the
 * activity's onViewClicked. Those three views are also kept here so that unbind can remove their
 * listeners once it has nulled every activity field. Bind once, then unbind once.
 */
package com.torremex.hccraftsman.activity.training;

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

public class TrainingCurrencyActivity_ViewBinding implements Unbinder {
  private TrainingCurrencyActivity target;

  /**
   * Kept apart from target.layoutBack so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View tvOutView;

  public TrainingCurrencyActivity_ViewBinding(TrainingCurrencyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCurrencyActivity_ViewBinding(final TrainingCurrencyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field when the id is absent,
    // so a layout missing any of these views fails right here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks that come in quick succession, which guards against
    // double taps firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners share onViewClicked, which has to tell the views apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tv_out' and method 'onViewClicked'");
    target.tv_out = Utils.castView(view, R.id.tv_out, "field 'tv_out'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingCurrencyActivity target = this.target;
    // The null target acts as a once-only flag, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlList = null;
    target.loadingLayout = null;
    target.tv_name = null;
    target.tv_idcard = null;
    target.tv_out = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
  }
}
