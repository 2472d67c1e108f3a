/*
 * Fills and clears the eight TextView fields of DumpMonitorAdapter.ViewHolder. The constructor
 * finds each view by id in the row's view and casts it to TextView, failing at once if one is
 * missing. In that adapter the three fields ending in "Value" get fixed caption text, and their
 * unsuffixed partners get the numbers. unbind() nulls every field and the stored holder, so
 * calling it a second time throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DumpMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DumpMonitorAdapter.ViewHolder target;

  public DumpMonitorAdapter$ViewHolder_ViewBinding(DumpMonitorAdapter.ViewHolder target, View source) {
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
    DumpMonitorAdapter.ViewHolder target = this.target;
    // After the first unbind() the holder is null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
