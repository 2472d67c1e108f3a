/*
 * Connects the fragment's fields to views in the inflated layout and sends clicks to its
 * onViewClicked. Each of the eight clickable views is looked up, cast, stored in the fragment, and
 * given a DebouncingOnClickListener; the class also keeps its own reference to each of these
 * views. The five counter text views and the chart are bound without listeners. unbind clears the
 * fragment's fields and detaches every listener, and a second call fails.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

import lecho.lib.hellocharts.view.LineChartView;

public class LaborStatisticsFragment_ViewBinding implements Unbinder {
  private LaborStatisticsFragment target;

  /**
   * Kept only so unbind can remove the listeners from these exact views.
   */
  private View llOneClickView;
  private View llTwoClickView;
  private View llThreeClickView;
  private View llFourClickView;
  private View llFiveClickView;
  private View condWeekTvClickView;
  private View condMonthTvClickView;
  private View tvCheckTimeClickView;

  public LaborStatisticsFragment_ViewBinding(final LaborStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap cannot open two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onViewClicked'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    llFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_week_tv, "field 'condWeekTv' and method 'onViewClicked'");
    target.condWeekTv = Utils.castView(view, R.id.cond_week_tv, "field 'condWeekTv'", TextView.class);
    condWeekTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_month_tv, "field 'condMonthTv' and method 'onViewClicked'");
    target.condMonthTv = Utils.castView(view, R.id.cond_month_tv, "field 'condMonthTv'", TextView.class);
    condMonthTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime' and method 'onViewClicked'");
    target.tvCheckTime = Utils.castView(view, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    tvCheckTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chart is only bound, not clickable.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
  }

  @Override
  public void unbind() {
    LaborStatisticsFragment target = this.target;
    // Calling unbind a second time fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the fragment.
    this.target = null;

    target.tvOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.tvThree = null;
    target.llThree = null;
    target.tvFour = null;
    target.llFour = null;
    target.tvFive = null;
    target.llFive = null;
    target.condWeekTv = null;
    target.condMonthTv = null;
    target.tvCheckTime = null;
    target.chartView = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener, which holds the final target.
    llOneClickView.setOnClickListener(null);
    llOneClickView = null;
    llTwoClickView.setOnClickListener(null);
    llTwoClickView = null;
    llThreeClickView.setOnClickListener(null);
    llThreeClickView = null;
    llFourClickView.setOnClickListener(null);
    llFourClickView = null;
    llFiveClickView.setOnClickListener(null);
    llFiveClickView = null;
    condWeekTvClickView.setOnClickListener(null);
    condWeekTvClickView = null;
    condMonthTvClickView.setOnClickListener(null);
    condMonthTvClickView = null;
    tvCheckTimeClickView.setOnClickListener(null);
    tvCheckTimeClickView = null;
  }
}
