/*
 * Connects TrainActivity's annotated fields to the views of its layout and sends clicks on the
 * back layout to onViewClicked. The constructor looks up each view by id and fails if a view is
 * missing or has the wrong type. unbind clears those fields and the click listener, and works only
 * once.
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

public class TrainActivity_ViewBinding implements Unbinder {
  private TrainActivity target;

  private View layoutBackView;

  public TrainActivity_ViewBinding(TrainActivity target) {
    // Uses the window's decor view as the root for lookups, so it must run after setContentView
    // has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public TrainActivity_ViewBinding(final TrainActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.loadingLayout = null;
    target.xlList = null;

    // Removing the listener stops the view from holding a reference to the activity through this
    // binding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
