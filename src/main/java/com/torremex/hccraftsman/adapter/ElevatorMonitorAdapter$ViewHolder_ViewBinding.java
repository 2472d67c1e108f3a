/*
 * Fills the eight TextView fields of an ElevatorMonitorAdapter.ViewHolder from its row view by id,
 * and clears them again on unbind(). Each lookup passes a text naming its field to
 * findRequiredViewAsType, which uses it in the error it raises when a view with that id is missing
 * or is not a TextView. A layout change therefore fails when the row is created, not later when a
 * field is used.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ElevatorMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElevatorMonitorAdapter.ViewHolder target;

  public ElevatorMonitorAdapter$ViewHolder_ViewBinding(ElevatorMonitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
  public void unbind() {
    ElevatorMonitorAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind() throw instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them reachable.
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
