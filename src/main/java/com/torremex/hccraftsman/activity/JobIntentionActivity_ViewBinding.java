package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds JobIntentionActivity's 19 view fields. Eight of them, including the salary text, also
 * forward clicks to the activity's single onViewClicked.
 */
public class JobIntentionActivity_ViewBinding implements Unbinder {
  private JobIntentionActivity target;

  /**
   * These keep the clickable views for unbind(), which nulls target's fields first and only
   * afterwards removes the listeners.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View layoutStatusView;
  private View layoutHabitView;
  private View layoutSkilledView;
  private View layoutYearView;
  private View layoutWorktypeView;
  private View tvSalaryView;

  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so the layout must hold every id with the listed type. That includes
   * a TagFlowLayout at tf_flowlayout and an EditText at et_my_desc. A mismatch throws with the
   * quoted field name.
   */
  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHabit = Utils.findRequiredViewAsType(source, R.id.tv_habit, "field 'tvHabit'", TextView.class);
    target.tvSkilled = Utils.findRequiredViewAsType(source, R.id.tv_skilled, "field 'tvSkilled'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.layoutSalary = Utils.findRequiredViewAsType(source, R.id.layout_salary, "field 'layoutSalary'", LinearLayout.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.tv_worktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tv_worktype'", TextView.class);
    target.et_my_desc = Utils.findRequiredViewAsType(source, R.id.et_my_desc, "field 'et_my_desc'", EditText.class);
    // The lookup message names both the field and the method because this one view fills
    // layoutBack and also takes the click.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'layoutStatus' and method 'onViewClicked'");
    target.layoutStatus = Utils.castView(view, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    layoutStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_habit, "field 'layoutHabit' and method 'onViewClicked'");
    target.layoutHabit = Utils.castView(view, R.id.layout_habit, "field 'layoutHabit'", LinearLayout.class);
    layoutHabitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_skilled, "field 'layoutSkilled' and method 'onViewClicked'");
    target.layoutSkilled = Utils.castView(view, R.id.layout_skilled, "field 'layoutSkilled'", LinearLayout.class);
    layoutSkilledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_year, "field 'layoutYear' and method 'onViewClicked'");
    target.layoutYear = Utils.castView(view, R.id.layout_year, "field 'layoutYear'", LinearLayout.class);
    layoutYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field is spelled layout_worktype while the stored view is layoutWorktypeView.
    // Both must be renamed together with the activity's field.
    view = Utils.findRequiredView(source, R.id.layout_worktype, "field 'layout_worktype' and method 'onViewClicked'");
    target.layout_worktype = Utils.castView(view, R.id.layout_worktype, "field 'layout_worktype'", LinearLayout.class);
    layoutWorktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salary, "field 'tvSalary' and method 'onViewClicked'");
    target.tvSalary = Utils.castView(view, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    tvSalaryView = view;
    // tvSalary is itself the click target, while layoutSalary is bound only as a field, so taps
    // outside the text do nothing here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target up front makes a second unbind() throw.
    JobIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.tvStatus = null;
    target.layoutStatus = null;
    target.tvHabit = null;
    target.layoutHabit = null;
    target.tvSkilled = null;
    target.layoutSkilled = null;
    target.tvYear = null;
    target.layoutYear = null;
    target.tvSalary = null;
    target.layoutSalary = null;
    target.layoutBack = null;
    target.layoutRight = null;
    target.tfFlowlayout = null;
    target.layout_worktype = null;
    target.tv_worktype = null;
    target.et_my_desc = null;

    // The listeners capture target, so removing them is what stops the views from retaining the
    // activity after unbind().
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;

    layoutHabitView.setOnClickListener(null);
    layoutHabitView = null;

    layoutSkilledView.setOnClickListener(null);
    layoutSkilledView = null;

    layoutYearView.setOnClickListener(null);
    layoutYearView = null;

    layoutWorktypeView.setOnClickListener(null);
    layoutWorktypeView = null;

    tvSalaryView.setOnClickListener(null);
    tvSalaryView = null;
  }
}
