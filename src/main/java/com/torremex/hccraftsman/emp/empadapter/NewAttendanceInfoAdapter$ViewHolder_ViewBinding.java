/*
 * Connects the name label, the count label and the row container of one attendance card to a
 * NewAttendanceInfoAdapter.ViewHolder. Construction finds each view by id inside the card and
 * stores it in the holder. unbind clears those fields along with the stored target, after which
 * the binding cannot be reused.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class NewAttendanceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAttendanceInfoAdapter.ViewHolder target;

  public NewAttendanceInfoAdapter$ViewHolder_ViewBinding(
      NewAttendanceInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAttendanceName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_name, "field 'tvAttendanceName'", TextView.class);
    target.tvAttendanceCount = Utils.findRequiredViewAsType(source, R.id.tv_attendance_count, "field 'tvAttendanceCount'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewAttendanceInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttendanceName = null;
    target.tvAttendanceCount = null;
    target.layoutContainer = null;
  }
}
