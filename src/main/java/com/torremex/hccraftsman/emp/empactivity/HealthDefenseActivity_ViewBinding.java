/*
 * Connects the views of the HealthDefenseActivity layout to that activity's fields, and sends
 * clicks on its back layout and six row layouts to the activity's onViewClicked. The constructor
 * looks up each view by id under the given root and casts it to the field's widget type. It also
 * keeps a private reference to each clickable view so that unbind can later detach its listener.
 * unbind may run only once: it nulls the activity's fields and these references and removes the
 * click listeners.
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
import com.github.mikephil.charting.charts.LineChart;

public class HealthDefenseActivity_ViewBinding implements Unbinder {
  private HealthDefenseActivity target;

  /**
   * Stored apart from the activity field because unbind nulls that field before it removes this
   * view's listener.
   */
  private View layoutBackView;

  private View llRydjView;

  private View llRyljView;

  private View llRyycView;

  private View llRcdjView;

  private View llRcljView;

  private View llRcycView;

  /**
   * Searches the activity window's decor view, so the ids are found only after setContentView has
   * put the layout into that window; any missing id then throws.
   */
  public HealthDefenseActivity_ViewBinding(HealthDefenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * absent from source, and castView throws when the view is not of the requested class. A layout
   * change that drops or retypes a view therefore fails here at bind time, not later as a null
   * field.
   */
  public HealthDefenseActivity_ViewBinding(final HealthDefenseActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked once; all seven listeners call the same method, which must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The row TextViews get no listener; only the enclosing row layout bound just after each one
    // forwards clicks.
    target.tvRydj = Utils.findRequiredViewAsType(source, R.id.tv_rydj, "field 'tvRydj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rydj, "field 'llRydj' and method 'onViewClicked'");
    target.llRydj = Utils.castView(view, R.id.ll_rydj, "field 'llRydj'", LinearLayout.class);
    llRydjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRylj = Utils.findRequiredViewAsType(source, R.id.tv_rylj, "field 'tvRylj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rylj, "field 'llRylj' and method 'onViewClicked'");
    target.llRylj = Utils.castView(view, R.id.ll_rylj, "field 'llRylj'", LinearLayout.class);
    llRyljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRyyc = Utils.findRequiredViewAsType(source, R.id.tv_ryyc, "field 'tvRyyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ryyc, "field 'llRyyc' and method 'onViewClicked'");
    target.llRyyc = Utils.castView(view, R.id.ll_ryyc, "field 'llRyyc'", LinearLayout.class);
    llRyycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LineChart fields are bound with no listener and no stored reference, since unbind
    // has nothing to detach from them.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChart.class);
    target.tvRcdj = Utils.findRequiredViewAsType(source, R.id.tv_rcdj, "field 'tvRcdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcdj, "field 'llRcdj' and method 'onViewClicked'");
    target.llRcdj = Utils.castView(view, R.id.ll_rcdj, "field 'llRcdj'", LinearLayout.class);
    llRcdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRclj = Utils.findRequiredViewAsType(source, R.id.tv_rclj, "field 'tvRclj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rclj, "field 'llRclj' and method 'onViewClicked'");
    target.llRclj = Utils.castView(view, R.id.ll_rclj, "field 'llRclj'", LinearLayout.class);
    llRcljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRcyc = Utils.findRequiredViewAsType(source, R.id.tv_rcyc, "field 'tvRcyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcyc, "field 'llRcyc' and method 'onViewClicked'");
    target.llRcyc = Utils.castView(view, R.id.ll_rcyc, "field 'llRcyc'", LinearLayout.class);
    llRcycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineChartView2 = Utils.findRequiredViewAsType(source, R.id.lineChartView2, "field 'lineChartView2'", LineChart.class);
  }

  /**
   * After this call the activity holds none of the bound views, so any later use of those fields
   * sees null.
   */
  @Override
  public void unbind() {
    HealthDefenseActivity target = this.target;
    // A second call finds target already null and throws here, before the listener removals below
    // could hit references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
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

    // Listeners are removed through the stored references because the activity fields were nulled
    // above; this stops a late click from calling onViewClicked on an activity whose view fields
    // are now null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llRydjView.setOnClickListener(null);
    llRydjView = null;
    llRyljView.setOnClickListener(null);
    llRyljView = null;
    llRyycView.setOnClickListener(null);
    llRyycView = null;
    llRcdjView.setOnClickListener(null);
    llRcdjView = null;
    llRcljView.setOnClickListener(null);
    llRcljView = null;
    llRcycView.setOnClickListener(null);
    llRcycView = null;
  }
}
