/*
 * Binds the views of EfficacyProjectScoreListActivity by id into its fields and routes taps on the
 * back and right layouts to its onViewClicked; unbind undoes all of this. The two-argument
 * constructor does the work against a given root view. The one-argument form uses the window's
 * decor view, so setContentView must already have run. Every lookup is required: a missing id or a
 * view of the wrong type throws an error that names the field.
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

public class EfficacyProjectScoreListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private EfficacyProjectScoreListActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been cleared.
   */
  private View layoutBackView;

  private View layoutRightView;

  public EfficacyProjectScoreListActivity_ViewBinding(
      EfficacyProjectScoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EfficacyProjectScoreListActivity_ViewBinding(
      final EfficacyProjectScoreListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous one
    // has been handled, so a double tap on back calls onViewClicked once.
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
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectRecyclerview = Utils.findRequiredViewAsType(source, R.id.project_recyclerview, "field 'projectRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvEaDate = Utils.findRequiredViewAsType(source, R.id.tv_ea_date, "field 'tvEaDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EfficacyProjectScoreListActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.projectRecyclerview = null;
    target.loadingLayout = null;
    target.tvEaDate = null;

    // Removing the listeners drops the anonymous callbacks that hold a reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
