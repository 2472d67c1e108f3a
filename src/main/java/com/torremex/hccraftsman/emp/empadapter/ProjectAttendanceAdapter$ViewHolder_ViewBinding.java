/*
 * Fetches the six views of one ProjectAttendanceAdapter row by id into the ViewHolder fields.
 * unbind nulls those same fields so the holder no longer refers to the views. The constructor must
 * finish before any field is read. Each lookup throws if its id is missing from source or the view
 * has another type.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAttendanceAdapter.ViewHolder target;

  public ProjectAttendanceAdapter$ViewHolder_ViewBinding(
      ProjectAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmCn = Utils.findRequiredViewAsType(source, R.id.tv_cm_cn, "field 'tvCmCn'", TextView.class);
    target.tvCmZz = Utils.findRequiredViewAsType(source, R.id.tv_cm_zz, "field 'tvCmZz'", TextView.class);
    target.tvCmZc = Utils.findRequiredViewAsType(source, R.id.tv_cm_zc, "field 'tvCmZc'", TextView.class);
    target.tvCmLc = Utils.findRequiredViewAsType(source, R.id.tv_cm_lc, "field 'tvCmLc'", TextView.class);
    target.llCm = Utils.findRequiredViewAsType(source, R.id.ll_cm, "field 'llCm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectAttendanceAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmPosition = null;
    target.tvCmCn = null;
    target.tvCmZz = null;
    target.tvCmZc = null;
    target.tvCmLc = null;
    target.llCm = null;
  }
}
