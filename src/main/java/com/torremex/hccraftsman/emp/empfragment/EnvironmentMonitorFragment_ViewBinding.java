/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again. ButterKnife.bind creates this binder: the constructor looks up every id in the source
 * view, and unbind sets every field back to null.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empview.WaveView;

public class EnvironmentMonitorFragment_ViewBinding implements Unbinder {
  private EnvironmentMonitorFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type. The
   * layout must therefore contain all twelve bound views with these types.
   */
  public EnvironmentMonitorFragment_ViewBinding(EnvironmentMonitorFragment target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
    target.tvJczdCount = Utils.findRequiredViewAsType(source, R.id.tv_jczd_count, "field 'tvJczdCount'", TextView.class);
    target.tvZxCount = Utils.findRequiredViewAsType(source, R.id.tv_zx_count, "field 'tvZxCount'", TextView.class);
    target.tvLxCount = Utils.findRequiredViewAsType(source, R.id.tv_lx_count, "field 'tvLxCount'", TextView.class);
    target.tvYcCount = Utils.findRequiredViewAsType(source, R.id.tv_yc_count, "field 'tvYcCount'", TextView.class);
    target.tvAqiLevel = Utils.findRequiredViewAsType(source, R.id.tv_aqi_level, "field 'tvAqiLevel'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
    target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentMonitorFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.waveView = null;
    target.myMainScrollView = null;
    target.tvJczdCount = null;
    target.tvZxCount = null;
    target.tvLxCount = null;
    target.tvYcCount = null;
    target.tvAqiLevel = null;
    target.tvTemp = null;
    target.tvWater = null;
    target.tvWind = null;
    target.tvPm25 = null;
    target.tvPm10 = null;
  }
}
