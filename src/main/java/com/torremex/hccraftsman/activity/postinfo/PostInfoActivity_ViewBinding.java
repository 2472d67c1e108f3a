/*
 * Connects PostInfoActivity's annotated fields to views found under a root view. Clicks on the
 * back, end-date and post views go to onViewClicked through debounced listeners. unbind reverses
 * this by nulling the fields and removing the listeners, and it may be called only once.
 */
package com.torremex.hccraftsman.activity.postinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PostInfoActivity_ViewBinding implements Unbinder {
  private PostInfoActivity target;

  private View layoutBackView;

  private View linearPostView;

  private View linearEndtimeView;

  /**
   * Uses the window's decor view as the root so that every id in the activity's layout can be
   * found.
   */
  public PostInfoActivity_ViewBinding(PostInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostInfoActivity_ViewBinding(final PostInfoActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Required lookups throw if the id is missing. The quoted text names the field or method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops clicks that come right after an earlier one, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_endtime, "field 'linear_endtime' and method 'onViewClicked'");
    target.linear_endtime = Utils.castView(view, R.id.linear_endtime, "field 'linear_endtime'", LinearLayout.class);
    linearEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tvAeContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvAeContent'", EditText.class);
    target.rlAePhoto = Utils.findRequiredViewAsType(source, R.id.rl_ae_photo, "field 'rlAePhoto'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The post button has no field on the target. Its view is kept here only so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.linear_post, "method 'onViewClicked'");
    linearPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostInfoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tv_title = null;
    target.linear_endtime = null;
    target.tv_endtime = null;
    target.tvAeContent = null;
    target.rlAePhoto = null;
    target.tv_time = null;

    // The listeners are removed so the views no longer hold the anonymous classes, which reference
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    linearEndtimeView.setOnClickListener(null);
    linearEndtimeView = null;
    linearPostView.setOnClickListener(null);
    linearPostView = null;
  }
}
