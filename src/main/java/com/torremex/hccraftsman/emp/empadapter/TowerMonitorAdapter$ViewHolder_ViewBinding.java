/*
 * Connects each view field of TowerMonitorAdapter.ViewHolder to its widget inside a row layout,
 * and later releases those fields. ButterKnife.bind(this, view) in the holder's constructor finds
 * this class by its name and runs the constructor, which fills every field. unbind clears the
 * fields and may run only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TowerMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which marks the bindings
   * as cleared.
   */
  private TowerMonitorAdapter.ViewHolder target;

  public TowerMonitorAdapter$ViewHolder_ViewBinding(TowerMonitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source lacks the id or if the
    // view is not of the given class.
    target.tvTmNums = Utils.findRequiredViewAsType(source, R.id.tv_tm_nums, "field 'tvTmNums'", TextView.class);
    target.tvTmStatus = Utils.findRequiredViewAsType(source, R.id.tv_tm_status, "field 'tvTmStatus'", TextView.class);
    target.ivTmRange = Utils.findRequiredViewAsType(source, R.id.iv_tm_range, "field 'ivTmRange'", ImageView.class);
    target.tvTmRange = Utils.findRequiredViewAsType(source, R.id.tv_tm_range, "field 'tvTmRange'", TextView.class);
    target.ivTmWind = Utils.findRequiredViewAsType(source, R.id.iv_tm_wind, "field 'ivTmWind'", ImageView.class);
    target.tvTmWind = Utils.findRequiredViewAsType(source, R.id.tv_tm_wind, "field 'tvTmWind'", TextView.class);
    target.tvTmReportDate = Utils.findRequiredViewAsType(source, R.id.tv_tm_report_date, "field 'tvTmReportDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TowerMonitorAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTmNums = null;
    target.tvTmStatus = null;
    target.ivTmRange = null;
    target.tvTmRange = null;
    target.ivTmWind = null;
    target.tvTmWind = null;
    target.tvTmReportDate = null;
  }
}
