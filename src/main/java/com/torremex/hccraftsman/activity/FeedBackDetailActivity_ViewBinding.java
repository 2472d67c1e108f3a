/*
 * Binds the views of FeedBackDetailActivity from a layout root and routes clicks on the back
 * layout to its onViewClicked method. The constructor fills the activity's fields by id and keeps
 * the one clickable view. unbind nulls those fields and removes the listener, and a second call
 * throws because the target is already cleared.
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

public class FeedBackDetailActivity_ViewBinding implements Unbinder {
  private FeedBackDetailActivity target;

  /**
   * Held apart from the activity's field so unbind can detach the listener after that field is
   * nulled.
   */
  private View llBackClickView;

  /**
   * Searches the window's decor view, so every id below must exist in the activity's content.
   */
  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackDetailActivity_ViewBinding(final FeedBackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A missing or wrongly typed view makes the lookup throw, so the layout must contain ll_back
    // as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ivRight, tvRight and llRight are bound but get no listener here; the activity's click
    // handler only handles ll_back.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFblTitle = Utils.findRequiredViewAsType(source, R.id.tv_fbl_title, "field 'tvFblTitle'", TextView.class);
    target.tvFblContent = Utils.findRequiredViewAsType(source, R.id.tv_fbl_content, "field 'tvFblContent'", TextView.class);
    target.tvFblUser = Utils.findRequiredViewAsType(source, R.id.tv_fbl_user, "field 'tvFblUser'", TextView.class);
    target.tvFblPhone = Utils.findRequiredViewAsType(source, R.id.tv_fbl_phone, "field 'tvFblPhone'", TextView.class);
    target.tvFblDate = Utils.findRequiredViewAsType(source, R.id.tv_fbl_date, "field 'tvFblDate'", TextView.class);
    target.tvFblReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_fbl_reply_content, "field 'tvFblReplyContent'", TextView.class);
    target.tvFblReplyDate = Utils.findRequiredViewAsType(source, R.id.tv_fbl_reply_date, "field 'tvFblReplyDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackDetailActivity target = this.target;
    // Clearing target first means a repeated unbind fails here instead of touching the nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvFblTitle = null;
    target.tvFblContent = null;
    target.tvFblUser = null;
    target.tvFblPhone = null;
    target.tvFblDate = null;
    target.tvFblReplyContent = null;
    target.tvFblReplyDate = null;

    // Removing the listener drops its reference to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
