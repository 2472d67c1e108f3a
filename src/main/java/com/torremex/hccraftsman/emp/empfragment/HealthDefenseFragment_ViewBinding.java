/*
 * Binds the view fields of HealthDefenseFragment to their layout ids and routes clicks on the six
 * rows to its onViewClicked; unbind undoes both. The constructor runs when the fragment calls
 * ButterKnife.bind with its inflated view. It must run before any code touches the bound fields.
 * After unbind, those fields are null and the rows no longer react to clicks.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Keeps the target until unbind clears it, which is how a second unbind is detected.
 */
public class HealthDefenseFragment_ViewBinding implements Unbinder {
  private HealthDefenseFragment target;

  /**
   * The six row views are kept only so that unbind can remove their click listeners.
   */
  private View rydjClickView;
  private View ryljClickView;
  private View ryyycClickView;
  private View rcdjClickView;
  private View rcljClickView;
  private View rcycClickView;

  public HealthDefenseFragment_ViewBinding(final HealthDefenseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from the layout or the view has a different type.
    target.tvRydj = Utils.findRequiredViewAsType(source, R.id.tv_rydj, "field 'tvRydj'", TextView.class);
    // The row is looked up once, stored on the fragment as a LinearLayout and kept here as the
    // click view.
    view = Utils.findRequiredView(source, R.id.ll_rydj, "field 'llRydj' and method 'onViewClicked'");
    target.llRydj = Utils.castView(view, R.id.ll_rydj, "field 'llRydj'", LinearLayout.class);
    rydjClickView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRylj = Utils.findRequiredViewAsType(source, R.id.tv_rylj, "field 'tvRylj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rylj, "field 'llRylj' and method 'onViewClicked'");
    target.llRylj = Utils.castView(view, R.id.ll_rylj, "field 'llRylj'", LinearLayout.class);
    ryljClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRyyc = Utils.findRequiredViewAsType(source, R.id.tv_ryyc, "field 'tvRyyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ryyc, "field 'llRyyc' and method 'onViewClicked'");
    target.llRyyc = Utils.castView(view, R.id.ll_ryyc, "field 'llRyyc'", LinearLayout.class);
    ryyycClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The charts only get fields assigned; they have no listener to remove later.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChart.class);
    target.tvRcdj = Utils.findRequiredViewAsType(source, R.id.tv_rcdj, "field 'tvRcdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcdj, "field 'llRcdj' and method 'onViewClicked'");
    target.llRcdj = Utils.castView(view, R.id.ll_rcdj, "field 'llRcdj'", LinearLayout.class);
    rcdjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRclj = Utils.findRequiredViewAsType(source, R.id.tv_rclj, "field 'tvRclj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rclj, "field 'llRclj' and method 'onViewClicked'");
    target.llRclj = Utils.castView(view, R.id.ll_rclj, "field 'llRclj'", LinearLayout.class);
    rcljClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRcyc = Utils.findRequiredViewAsType(source, R.id.tv_rcyc, "field 'tvRcyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcyc, "field 'llRcyc' and method 'onViewClicked'");
    target.llRcyc = Utils.castView(view, R.id.ll_rcyc, "field 'llRcyc'", LinearLayout.class);
    rcycClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineChartView2 = Utils.findRequiredViewAsType(source, R.id.lineChartView2, "field 'lineChartView2'", LineChart.class);
  }

  @Override
  public void unbind() {
    HealthDefenseFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment stops referencing views of a layout it no longer
    // shows.
    target.tvRydj = null;
    target.llRydj = null;
    target.tvRylj = null;
    target.llRylj = null;
    target.tvRyyc = null;
    target.llRyyc = null;
    target.lineChartView = null;
    target.tvRcdj = null;
    target.llRcdj = null;
    target.tvRclj = null;
    target.llRclj = null;
    target.tvRcyc = null;
    target.llRcyc = null;
    target.lineChartView2 = null;

    // Each listener captures the target, so removing the listeners keeps the views from holding
    // the fragment reachable.
    rydjClickView.setOnClickListener(null);
    rydjClickView = null;
    ryljClickView.setOnClickListener(null);
    ryljClickView = null;
    ryyycClickView.setOnClickListener(null);
    ryyycClickView = null;
    rcdjClickView.setOnClickListener(null);
    rcdjClickView = null;
    rcljClickView.setOnClickListener(null);
    rcljClickView = null;
    rcycClickView.setOnClickListener(null);
    rcycClickView = null;
  }
}
