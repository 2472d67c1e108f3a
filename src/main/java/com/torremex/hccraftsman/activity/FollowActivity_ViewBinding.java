/*
 * Binds FollowActivity's header views, follow list and loading layout to its fields by view id.
 * Only the back bar gets a debouncing click listener, forwarding to onViewClicked; layoutRight is
 * bound as a plain field with no click handling. unbind nulls all seven fields and removes the
 * back listener, and throws IllegalStateException if called twice.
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

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be detached in unbind after the
   * fields have been nulled.
   */
  private View layoutBackView;

  /**
   * Uses the window's decor view as the root, so it must be called after setContentView; a missing
   * id fails the required lookup.
   */
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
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
    target.xlFollowList = Utils.findRequiredViewAsType(source, R.id.xl_follow_list, "field 'xlFollowList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlFollowList = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
