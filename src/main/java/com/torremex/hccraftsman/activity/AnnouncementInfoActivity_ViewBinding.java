package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the notice's title, time and content views, plus the back layout, which is both a field
 * and a click target.
 */
public class AnnouncementInfoActivity_ViewBinding implements Unbinder {
  private AnnouncementInfoActivity target;

  private View layoutBackView;

  public AnnouncementInfoActivity_ViewBinding(AnnouncementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementInfoActivity_ViewBinding(final AnnouncementInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // A layout without layout_back makes binding throw. Its click calls onViewClicked, which
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementInfoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTime = null;
    target.tvNoticeContent = null;

    // The listener is detached so the view no longer reaches the activity after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
