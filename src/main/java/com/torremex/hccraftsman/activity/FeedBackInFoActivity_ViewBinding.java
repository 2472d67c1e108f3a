/*
 * Binds the views of FeedBackInFoActivity from a layout root and routes clicks on the back and
 * right header layouts to its onViewClicked method. The list and loading layout are bound only as
 * fields. unbind nulls every field and detaches both listeners, and it throws if called a second
 * time.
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

public class FeedBackInFoActivity_ViewBinding implements Unbinder {
  private FeedBackInFoActivity target;

  /**
   * Held apart from the activity's fields so their listeners can still be removed after unbind
   * nulls those fields.
   */
  private View layoutBackClickView;
  private View layoutRightClickView;

  /**
   * Searches the activity's decor view, so every id below must be inside its content.
   */
  public FeedBackInFoActivity_ViewBinding(FeedBackInFoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackInFoActivity_ViewBinding(final FeedBackInFoActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // A missing or wrongly typed view throws here, so the layout must keep layout_back as a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // Debouncing drops a repeat tap that comes before the previous click has been handled, so a
    // double tap cannot open the add screen twice.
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
    layoutRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and loading layout get no listeners here; the activity sets their listeners in
    // initView.
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackInFoActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlList = null;
    target.loadingLayout = null;

    // Both listeners hold the activity through target, so they are removed before the references
    // are dropped.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutRightClickView.setOnClickListener(null);
    layoutRightClickView = null;
  }
}
