/*
 * Attaches the five views of a present-worker row (serial, name, duty, attendance button and row
 * layout) to the fields of PresentWorkerListAdapter.ViewHolder, and unbind sets them back to null.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PresentWorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresentWorkerListAdapter.ViewHolder target;

  @UiThread
  public PresentWorkerListAdapter$ViewHolder_ViewBinding(PresentWorkerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup stops with an error when the layout has no view with this id or the view is not of
    // the requested class.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.workerNameTv = Utils.findRequiredViewAsType(source, R.id.worker_name_tv, "field 'workerNameTv'", TextView.class);
    target.dutyNameTv = Utils.findRequiredViewAsType(source, R.id.duty_name_tv, "field 'dutyNameTv'", TextView.class);
    target.kaoqinBtn = Utils.findRequiredViewAsType(source, R.id.kaoqin_btn, "field 'kaoqinBtn'", TextView.class);
    // The row layout is needed so the adapter can alternate row background colours.
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PresentWorkerListAdapter.ViewHolder target = this.target;
    // unbind may be called only once; calling it again throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.workerNameTv = null;
    target.dutyNameTv = null;
    target.kaoqinBtn = null;
    target.layoutRow = null;
  }
}
