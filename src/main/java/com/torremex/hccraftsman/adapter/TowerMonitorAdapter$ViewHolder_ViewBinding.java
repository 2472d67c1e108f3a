/*
 * Copies eight text views of a tower monitor row from the inflated item view into the fields of
 * TowerMonitorAdapter.ViewHolder, looking each one up by id. unbind clears them again.
 * ButterKnife.bind in that holder's constructor runs this constructor, so every field is set
 * before the adapter writes any data into the row.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TowerMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private TowerMonitorAdapter.ViewHolder target;

  @UiThread
  public TowerMonitorAdapter$ViewHolder_ViewBinding(TowerMonitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws while the
    // holder is being built, and the message names the field.
    target.tvMonitorNumber = Utils.findRequiredViewAsType(source, R.id.tv_monitor_number, "field 'tvMonitorNumber'", TextView.class);
    target.tvMonitorStatus = Utils.findRequiredViewAsType(source, R.id.tv_monitor_status, "field 'tvMonitorStatus'", TextView.class);
    target.tvMonitorDz = Utils.findRequiredViewAsType(source, R.id.tv_monitor_dz, "field 'tvMonitorDz'", TextView.class);
    target.tvMonitorDzValue = Utils.findRequiredViewAsType(source, R.id.tv_monitor_dz_value, "field 'tvMonitorDzValue'", TextView.class);
    target.tvMonitorFd = Utils.findRequiredViewAsType(source, R.id.tv_monitor_fd, "field 'tvMonitorFd'", TextView.class);
    target.tvMonitorFdValue = Utils.findRequiredViewAsType(source, R.id.tv_monitor_fd_value, "field 'tvMonitorFdValue'", TextView.class);
    target.tvMonitorQj = Utils.findRequiredViewAsType(source, R.id.tv_monitor_qj, "field 'tvMonitorQj'", TextView.class);
    target.tvMonitorQjValue = Utils.findRequiredViewAsType(source, R.id.tv_monitor_qj_value, "field 'tvMonitorQjValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerMonitorAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer points at the row's views.
    target.tvMonitorNumber = null;
    target.tvMonitorStatus = null;
    target.tvMonitorDz = null;
    target.tvMonitorDzValue = null;
    target.tvMonitorFd = null;
    target.tvMonitorFdValue = null;
    target.tvMonitorQj = null;
    target.tvMonitorQjValue = null;
  }
}
