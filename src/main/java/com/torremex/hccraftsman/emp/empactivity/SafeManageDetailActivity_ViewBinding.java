/*
 * Connects SafeManageDetailActivity's annotated fields and its onViewClicked handler to views
 * under a root view. The constructor looks up each required id, casts it to the field's type and
 * assigns it to the target. For the five clickable views, it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls every field, detaches
 * those listeners and can run only once.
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

public class SafeManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private SafeManageDetailActivity target;

  /**
   * These five views are kept only so that unbind can remove their click listeners.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View solveBtnView;

  private View rejectBtnView;

  private View appvovalBtnView;

  public SafeManageDetailActivity_ViewBinding(SafeManageDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SafeManageDetailActivity_ViewBinding(final SafeManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails with a message naming the field if the id is
    // absent or the view has another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up and cast in two steps, because the plain view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Repeated taps in quick succession are collapsed into one call to onViewClicked.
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
    // Forwarded like the others, although onViewClicked takes no action for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
    target.describeLocationTv = Utils.findRequiredViewAsType(source, R.id.describe_location_tv, "field 'describeLocationTv'", TextView.class);
    target.zrrTv = Utils.findRequiredViewAsType(source, R.id.zrr_tv, "field 'zrrTv'", TextView.class);
    target.yxjTv = Utils.findRequiredViewAsType(source, R.id.yxj_tv, "field 'yxjTv'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    target.tbrTv = Utils.findRequiredViewAsType(source, R.id.tbr_tv, "field 'tbrTv'", TextView.class);
    target.fssjTv = Utils.findRequiredViewAsType(source, R.id.fssj_tv, "field 'fssjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.solve_btn, "field 'solveBtn' and method 'onViewClicked'");
    target.solveBtn = Utils.castView(view, R.id.solve_btn, "field 'solveBtn'", TextView.class);
    solveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readFlagTv = Utils.findRequiredViewAsType(source, R.id.read_flag_tv, "field 'readFlagTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = Utils.castView(view, R.id.reject_btn, "field 'rejectBtn'", TextView.class);
    rejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appvoval_btn, "field 'appvovalBtn' and method 'onViewClicked'");
    target.appvovalBtn = Utils.castView(view, R.id.appvoval_btn, "field 'appvovalBtn'", TextView.class);
    appvovalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutProcessList = Utils.findRequiredViewAsType(source, R.id.layout_process_list, "field 'layoutProcessList'", LinearLayout.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeManageDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so bound fields read null afterwards.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.describeTv = null;
    target.describeLocationTv = null;
    target.zrrTv = null;
    target.yxjTv = null;
    target.layoutImage = null;
    target.tbrTv = null;
    target.fssjTv = null;
    target.solveBtn = null;
    target.readFlagTv = null;
    target.statusTv = null;
    target.rejectBtn = null;
    target.appvovalBtn = null;
    target.layoutBottom = null;
    target.layoutProcessList = null;
    target.questionTypeTv = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which refer
    // back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    solveBtnView.setOnClickListener(null);
    solveBtnView = null;
    rejectBtnView.setOnClickListener(null);
    rejectBtnView = null;
    appvovalBtnView.setOnClickListener(null);
    appvovalBtnView = null;
  }
}
