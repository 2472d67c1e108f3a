/*
 * Binds DustMonitorListActivity's annotated fields to views found by id in the given source tree,
 * and forwards clicks on the back layout to the activity's onViewClicked through a debouncing
 * listener. unbind nulls each field and detaches that listener, and it throws if called a second
 * time. Binding must follow setContentView, because a missing required id makes the constructor
 * throw.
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
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DustMonitorListActivity_ViewBinding implements Unbinder {
  private DustMonitorListActivity target;

  private View layoutBackView;

  public DustMonitorListActivity_ViewBinding(DustMonitorListActivity target) {
    // Searches from the window's decor view, so the ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DustMonitorListActivity_ViewBinding(final DustMonitorListActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // LoadingLayout and XRecyclerView are typed the same way as the platform views, and a
    // mismatched class fails with an error that names the field.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlMlList = Utils.findRequiredViewAsType(source, R.id.xl_ml_list, "field 'xlMlList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    DustMonitorListActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.loadingLayout = null;
    target.xlMlList = null;

    // Removes the listener that captures the target before the stored back view is released.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
