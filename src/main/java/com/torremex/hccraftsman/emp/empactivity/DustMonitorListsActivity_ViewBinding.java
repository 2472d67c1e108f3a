package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torremex.hccraftsman.view.CircleProgress;

/**
 * Binds the dust monitor screen's charts, readings and progress bars, plus three click targets.
 * unbind() clears every field set here.
 */
public class DustMonitorListsActivity_ViewBinding implements Unbinder {
  private DustMonitorListsActivity target;

  private View layoutBackView;
  private View tvSelectView;
  private View layoutRightView;

  public DustMonitorListsActivity_ViewBinding(DustMonitorListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws, and the message
   * names the field.
   */
  public DustMonitorListsActivity_ViewBinding(final DustMonitorListsActivity target, View source) {
    this.target = target;

    View view;
    target.CircleProgressview = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar3, "field 'CircleProgressview'", CircleProgress.class);
    target.lineChart_temp = Utils.findRequiredViewAsType(source, R.id.lineChart_temp, "field 'lineChart_temp'", LineChart.class);
    target.lineChart_kl = Utils.findRequiredViewAsType(source, R.id.lineChart_kl, "field 'lineChart_kl'", LineChart.class);
    target.lineChart_noise = Utils.findRequiredViewAsType(source, R.id.lineChart_noise, "field 'lineChart_noise'", LineChart.class);
    target.tem_value = Utils.findRequiredViewAsType(source, R.id.tem_value, "field 'tem_value'", TextView.class);
    target.hum_value = Utils.findRequiredViewAsType(source, R.id.hum_value, "field 'hum_value'", TextView.class);
    target.wind_value = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'wind_value'", TextView.class);
    target.tv_noise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'tv_noise'", TextView.class);
    target.noise_value = Utils.findRequiredViewAsType(source, R.id.noise_value, "field 'noise_value'", TextView.class);
    target.tv_pm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tv_pm25'", TextView.class);
    target.tv_pm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tv_pm10'", TextView.class);
    target.pm25_value = Utils.findRequiredViewAsType(source, R.id.pm25_value, "field 'pm25_value'", TextView.class);
    target.pm10_value = Utils.findRequiredViewAsType(source, R.id.pm10_value, "field 'pm10_value'", TextView.class);
    target.pro_pm25 = Utils.findRequiredViewAsType(source, R.id.pro_pm25, "field 'pro_pm25'", ProgressBar.class);
    target.pro_pm10 = Utils.findRequiredViewAsType(source, R.id.pro_pm10, "field 'pro_pm10'", ProgressBar.class);
    target.pro_noise = Utils.findRequiredViewAsType(source, R.id.pro_noise, "field 'pro_noise'", ProgressBar.class);
    target.tv_a25 = Utils.findRequiredViewAsType(source, R.id.tv_a25, "field 'tv_a25'", TextView.class);
    target.tv_a10 = Utils.findRequiredViewAsType(source, R.id.tv_a10, "field 'tv_a10'", TextView.class);
    target.tv_m25 = Utils.findRequiredViewAsType(source, R.id.tv_m25, "field 'tv_m25'", TextView.class);
    target.tv_m10 = Utils.findRequiredViewAsType(source, R.id.tv_m10, "field 'tv_m10'", TextView.class);
    target.linear_tospray = Utils.findRequiredViewAsType(source, R.id.linear_tospray, "field 'linear_tospray'", LinearLayout.class);
    target.tv_nan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tv_nan'", TextView.class);
    target.tv_dan = Utils.findRequiredViewAsType(source, R.id.tv_dan, "field 'tv_dan'", TextView.class);
    target.tv_nmn = Utils.findRequiredViewAsType(source, R.id.tv_nmn, "field 'tv_nmn'", TextView.class);
    target.tv_dmn = Utils.findRequiredViewAsType(source, R.id.tv_dmn, "field 'tv_dmn'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three click targets go to the same onViewClicked, so the activity must tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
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
  }

  @Override
  public void unbind() {
    DustMonitorListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.CircleProgressview = null;
    target.tv_select = null;
    target.lineChart_temp = null;
    target.lineChart_kl = null;
    target.lineChart_noise = null;
    target.tem_value = null;
    target.hum_value = null;
    target.wind_value = null;
    target.tv_noise = null;
    target.noise_value = null;
    target.tv_pm25 = null;
    target.tv_pm10 = null;
    target.pm25_value = null;
    target.pm10_value = null;
    target.pro_pm25 = null;
    target.pro_pm10 = null;
    target.pro_noise = null;
    target.tv_a25 = null;
    target.tv_a10 = null;
    target.tv_m25 = null;
    target.tv_m10 = null;
    target.linear_tospray = null;
    target.tv_nan = null;
    target.tv_dan = null;
    target.tv_nmn = null;
    target.tv_dmn = null;
    target.backIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutBack = null;
    // Fields are cleared so the activity holds no views after unbinding.
    target.layoutRight = null;

    // Listeners are removed through the held views, because the activity fields are already null
    // by this point.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    tvSelectView.setOnClickListener(null);
    tvSelectView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
