/*
 * Fills the activity's view fields by looking up each id under a root view, and routes the back
 * layout's clicks to the activity's onViewClicked. The constructor does the binding. unbind
 * reverses it by nulling every bound field and removing the click listener, and it may run only
 * once.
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

public class RealNameListActivity_ViewBinding implements Unbinder {
  private RealNameListActivity target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View layoutBackView;

  public RealNameListActivity_ViewBinding(RealNameListActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameListActivity_ViewBinding(final RealNameListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field when the id is missing
    // or has another view type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores clicks that come too quickly after the first, so a quick
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlSrList = Utils.findRequiredViewAsType(source, R.id.xl_sr_list, "field 'xlSrList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RealNameListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of writing into the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlSrList = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
