/*
 * Binds the views of ProjectStatisticsDetailActivity's layout into the activity's fields and sends
 * clicks on six row layouts to its onViewClicked method. A constructor looks up each required view
 * under a root view, casts it to the field's type and stores it in the target. For each clickable
 * row it also keeps the view in a private field and installs a debouncing listener. unbind
 * reverses all of this: it clears every target field, detaches the six listeners and drops the
 * target, so it can run only once per binding.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.github.mikephil.charting.charts.LineChart;

public class ProjectStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, which uses null to detect a
   * second call.
   */
  private ProjectStatisticsDetailActivity target;

  /**
   * Each of these six fields keeps a row that received a click listener, because unbind must reach
   * the same view to remove that listener again.
   */
  private View ysyClickView;

  private View yplxjClickView;

  private View tdClickView;

  private View rhdtClickView;

  private View xlptClickView;

  private View ysplClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window;
   * the layout must already be set with setContentView, or every required lookup fails.
   */
  public ProjectStatisticsDetailActivity_ViewBinding(
      ProjectStatisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectStatisticsDetailActivity_ViewBinding(
      final ProjectStatisticsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the layout has no view with
    // this id or the view has another type, so a layout change that drops or retypes a view breaks
    // binding at once instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPsdProjectName = Utils.findRequiredViewAsType(source, R.id.tv_psd_project_name, "field 'tvPsdProjectName'", TextView.class);
    target.tvPsdXc = Utils.findRequiredViewAsType(source, R.id.tv_psd_xc, "field 'tvPsdXc'", TextView.class);
    target.tvPsdToday = Utils.findRequiredViewAsType(source, R.id.tv_psd_today, "field 'tvPsdToday'", TextView.class);
    target.tvPsdAll = Utils.findRequiredViewAsType(source, R.id.tv_psd_all, "field 'tvPsdAll'", TextView.class);
    target.tvPsdNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_psd_now_month, "field 'tvPsdNowMonth'", TextView.class);
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChart.class);
    target.tvPsdEnStatus = Utils.findRequiredViewAsType(source, R.id.tv_psd_en_status, "field 'tvPsdEnStatus'", TextView.class);
    target.tvPsdEnTemperature = Utils.findRequiredViewAsType(source, R.id.tv_psd_en_temperature, "field 'tvPsdEnTemperature'", TextView.class);
    target.tvPsdEnPm = Utils.findRequiredViewAsType(source, R.id.tv_psd_en_pm, "field 'tvPsdEnPm'", TextView.class);
    target.tvPsdEnPmTen = Utils.findRequiredViewAsType(source, R.id.tv_psd_en_pm_ten, "field 'tvPsdEnPmTen'", TextView.class);
    target.tvPsdEnSpeed = Utils.findRequiredViewAsType(source, R.id.tv_psd_en_speed, "field 'tvPsdEnSpeed'", TextView.class);
    target.tvPsdEnNoise = Utils.findRequiredViewAsType(source, R.id.tv_psd_en_noise, "field 'tvPsdEnNoise'", TextView.class);
    target.tvPsdYsy = Utils.findRequiredViewAsType(source, R.id.tv_psd_ysy, "field 'tvPsdYsy'", TextView.class);
    // A clickable row is found once as a plain View and then cast for the field; the same local is
    // reused for all six rows, and its description names both the field and the method for the
    // error message.
    View view = Utils.findRequiredView(source, R.id.ll_psd_ysy, "field 'llPsdYsy' and method 'onViewClicked'");
    target.llPsdYsy = Utils.castView(view, R.id.ll_psd_ysy, "field 'llPsdYsy'", LinearLayout.class);
    ysyClickView = view;
    // The anonymous listener captures target, so while it stays on the view it keeps the activity
    // reachable; it drops rapid repeat clicks and forwards the clicked view, so one handler serves
    // all six rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsdYplxj = Utils.findRequiredViewAsType(source, R.id.tv_psd_yplxj, "field 'tvPsdYplxj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_psd_yplxj, "field 'llPsdYplxj' and method 'onViewClicked'");
    target.llPsdYplxj = Utils.castView(view, R.id.ll_psd_yplxj, "field 'llPsdYplxj'", LinearLayout.class);
    yplxjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsdTd = Utils.findRequiredViewAsType(source, R.id.tv_psd_td, "field 'tvPsdTd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_psd_td, "field 'llPsdTd' and method 'onViewClicked'");
    target.llPsdTd = Utils.castView(view, R.id.ll_psd_td, "field 'llPsdTd'", LinearLayout.class);
    tdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsdRhdt = Utils.findRequiredViewAsType(source, R.id.tv_psd_rhdt, "field 'tvPsdRhdt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_psd_rhdt, "field 'llPsdRhdt' and method 'onViewClicked'");
    target.llPsdRhdt = Utils.castView(view, R.id.ll_psd_rhdt, "field 'llPsdRhdt'", LinearLayout.class);
    rhdtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsdXlpt = Utils.findRequiredViewAsType(source, R.id.tv_psd_xlpt, "field 'tvPsdXlpt'", TextView.class);
    // This row's id and field use a single-l prefix (l_psd_xlpt, lPsdXlpt), unlike the other rows,
    // so the id, the field and the layout must be renamed together.
    view = Utils.findRequiredView(source, R.id.l_psd_xlpt, "field 'lPsdXlpt' and method 'onViewClicked'");
    target.lPsdXlpt = Utils.castView(view, R.id.l_psd_xlpt, "field 'lPsdXlpt'", LinearLayout.class);
    xlptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsdYspl = Utils.findRequiredViewAsType(source, R.id.tv_psd_yspl, "field 'tvPsdYspl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_psd_yspl, "field 'llPsdYspl' and method 'onViewClicked'");
    target.llPsdYspl = Utils.castView(view, R.id.ll_psd_yspl, "field 'llPsdYspl'", LinearLayout.class);
    ysplClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ProjectStatisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, while the local copy still holds the activity for the steps
    // below.
    this.target = null;

    // Dropping these references lets the activity's old views be collected while the activity
    // object itself lives on.
    target.toolbar = null;
    target.tvPsdProjectName = null;
    target.tvPsdXc = null;
    target.tvPsdToday = null;
    target.tvPsdAll = null;
    target.tvPsdNowMonth = null;
    target.lineChartView = null;
    target.tvPsdEnStatus = null;
    target.tvPsdEnTemperature = null;
    target.tvPsdEnPm = null;
    target.tvPsdEnPmTen = null;
    target.tvPsdEnSpeed = null;
    target.tvPsdEnNoise = null;
    target.tvPsdYsy = null;
    target.llPsdYsy = null;
    target.tvPsdYplxj = null;
    target.llPsdYplxj = null;
    target.tvPsdTd = null;
    target.llPsdTd = null;
    target.tvPsdRhdt = null;
    target.llPsdRhdt = null;
    target.tvPsdXlpt = null;
    target.lPsdXlpt = null;
    target.tvPsdYspl = null;
    target.llPsdYspl = null;

    // Removing each listener breaks the link from the view back to the captured activity; these
    // fields are non-null here because the constructor set all six.
    ysyClickView.setOnClickListener(null);
    ysyClickView = null;
    yplxjClickView.setOnClickListener(null);
    yplxjClickView = null;
    tdClickView.setOnClickListener(null);
    tdClickView = null;
    rhdtClickView.setOnClickListener(null);
    rhdtClickView = null;
    xlptClickView.setOnClickListener(null);
    xlptClickView = null;
    ysplClickView.setOnClickListener(null);
    ysplClickView = null;
  }
}
