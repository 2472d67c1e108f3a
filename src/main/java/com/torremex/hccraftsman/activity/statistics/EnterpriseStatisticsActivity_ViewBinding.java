package com.torremex.hccraftsman.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.github.mikephil.charting.charts.PieChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

/**
 * Binds EnterpriseStatisticsActivity's header, list, pie chart and loading layout. Back and the
 * type, nature and level filter headers are routed to onViewClicked.
 */
public class EnterpriseStatisticsActivity_ViewBinding implements Unbinder {
  private EnterpriseStatisticsActivity target;

  private View llBackView;
  private View linearEsTypeView;
  private View linearEsNatureView;
  private View linearEsLevelView;

  /**
   * Uses the window's decor view as root, so any id in the activity's layout is reachable.
   */
  public EnterpriseStatisticsActivity_ViewBinding(EnterpriseStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseStatisticsActivity_ViewBinding(final EnterpriseStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type. Layout and field types must agree.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.tvEsType = Utils.findRequiredViewAsType(source, R.id.tv_es_type, "field 'tvEsType'", TextView.class);
    target.ivEsType = Utils.findRequiredViewAsType(source, R.id.iv_es_type, "field 'ivEsType'", ImageView.class);
    target.tvEsNature = Utils.findRequiredViewAsType(source, R.id.tv_es_nature, "field 'tvEsNature'", TextView.class);
    target.ivEsNature = Utils.findRequiredViewAsType(source, R.id.iv_es_nature, "field 'ivEsNature'", ImageView.class);
    target.tvEsLevel = Utils.findRequiredViewAsType(source, R.id.tv_es_level, "field 'tvEsLevel'", TextView.class);
    target.ivEsLevel = Utils.findRequiredViewAsType(source, R.id.iv_es_level, "field 'ivEsLevel'", ImageView.class);
    target.linearScroll = Utils.findRequiredViewAsType(source, R.id.linear_scroll, "field 'linearScroll'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // mPieChart is MPAndroidChart's PieChart, and the layout must declare a view of that type
    // under this id.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The clickable views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debounced: a repeat tap arriving before the first is handled is dropped, so a filter header
    // does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_es_type, "field 'linearEsType' and method 'onViewClicked'");
    target.linearEsType = Utils.castView(view, R.id.linear_es_type, "field 'linearEsType'", LinearLayout.class);
    linearEsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_es_nature, "field 'linearEsNature' and method 'onViewClicked'");
    target.linearEsNature = Utils.castView(view, R.id.linear_es_nature, "field 'linearEsNature'", LinearLayout.class);
    linearEsNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_es_level, "field 'linearEsLevel' and method 'onViewClicked'");
    target.linearEsLevel = Utils.castView(view, R.id.linear_es_level, "field 'linearEsLevel'", LinearLayout.class);
    linearEsLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseStatisticsActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the activity holds no view references after unbind.
    target.ivBack = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.xlList = null;
    target.llBack = null;
    target.tvEsType = null;
    target.ivEsType = null;
    target.linearEsType = null;
    target.tvEsNature = null;
    target.ivEsNature = null;
    target.linearEsNature = null;
    target.tvEsLevel = null;
    target.ivEsLevel = null;
    target.linearEsLevel = null;
    target.linearScroll = null;
    target.llRight = null;
    target.mPieChart = null;
    target.loadingLayout = null;

    // Removing the listeners releases the anonymous classes that capture target.
    llBackView.setOnClickListener(null);
    llBackView = null;

    linearEsTypeView.setOnClickListener(null);
    linearEsTypeView = null;

    linearEsNatureView.setOnClickListener(null);
    linearEsNatureView = null;

    linearEsLevelView.setOnClickListener(null);
    linearEsLevelView = null;
  }
}
