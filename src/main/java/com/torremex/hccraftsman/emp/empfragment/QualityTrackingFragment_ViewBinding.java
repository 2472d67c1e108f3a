/*
 * Connects QualityTrackingFragment's view fields and its click method to views in the inflated
 * layout. The constructor finds each id as a required view, casts it to the field's type and
 * stores it on target. The six clickable ids also get a listener that forwards to onViewClicked,
 * and those views are kept so unbind can detach them. unbind clears every field and listener and
 * works only once.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

import lecho.lib.hellocharts.view.LineChartView;

public class QualityTrackingFragment_ViewBinding implements Unbinder {
  private QualityTrackingFragment target;

  /**
   * These six view fields hold the clickable views apart from target's fields, so unbind can still
   * remove their listeners after clearing the fragment.
   */
  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View condWeekTvView;

  private View condMonthTvView;

  private View tvCheckTimeView;

  public QualityTrackingFragment_ViewBinding(final QualityTrackingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from source
    // or the view has another type.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    // One view object fills the field and also receives the click listener, so the description
    // names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    // DebouncingOnClickListener suppresses clicks repeated in quick succession before calling
    // doClick, which passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_week_tv, "field 'condWeekTv' and method 'onViewClicked'");
    target.condWeekTv = Utils.castView(view, R.id.cond_week_tv, "field 'condWeekTv'", TextView.class);
    condWeekTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_month_tv, "field 'condMonthTv' and method 'onViewClicked'");
    target.condMonthTv = Utils.castView(view, R.id.cond_month_tv, "field 'condMonthTv'", TextView.class);
    condMonthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime' and method 'onViewClicked'");
    target.tvCheckTime = Utils.castView(view, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    tvCheckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart, list and scroll view have no click handler, so only their fields are set.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    target.rlInspection = Utils.findRequiredViewAsType(source, R.id.rl_inspection, "field 'rlInspection'", RecyclerView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    QualityTrackingFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so they stop referring to views of a layout that is
    // being discarded.
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.condWeekTv = null;
    target.condMonthTv = null;
    target.tvCheckTime = null;
    target.chartView = null;
    target.rlInspection = null;
    target.myMainScrollView = null;

    // Removing each listener drops the click object's reference back to the fragment before the
    // stored view is released.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    condWeekTvView.setOnClickListener(null);
    condWeekTvView = null;
    condMonthTvView.setOnClickListener(null);
    condMonthTvView = null;
    tvCheckTimeView.setOnClickListener(null);
    tvCheckTimeView = null;
  }
}
