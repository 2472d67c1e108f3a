package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds GraduationActivity's three text fields and its back click. unbind() undoes every
 * assignment made in the constructor.
 */
public class GraduationActivity_ViewBinding implements Unbinder {
  private GraduationActivity target;

  private View layoutBackView;

  /**
   * Searches the whole window decor view, so this only works after the activity has called
   * setContentView.
   */
  public GraduationActivity_ViewBinding(GraduationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GraduationActivity_ViewBinding(final GraduationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCourses = Utils.findRequiredViewAsType(source, R.id.tv_courses, "field 'tvCourses'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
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
    // Clearing this.target first makes a second unbind() throw instead of silently running twice.
    GraduationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvName = null;
    target.tvCourses = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
