/*
 * Binds the serial number, worker name, duty name, attendance button and row layout views to the
 * fields of PresentWorkerAdapter.ViewHolder, and clears them in unbind.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PresentWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresentWorkerAdapter.ViewHolder target;

  @UiThread
  public PresentWorkerAdapter$ViewHolder_ViewBinding(PresentWorkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the present-worker row layout lacks the id or holds a view
    // of a different type.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.workerNameTv = Utils.findRequiredViewAsType(source, R.id.worker_name_tv, "field 'workerNameTv'", TextView.class);
    target.dutyNameTv = Utils.findRequiredViewAsType(source, R.id.duty_name_tv, "field 'dutyNameTv'", TextView.class);
    target.kaoqinBtn = Utils.findRequiredViewAsType(source, R.id.kaoqin_btn, "field 'kaoqinBtn'", TextView.class);
    // The row container is bound too, so the adapter can stripe row backgrounds.
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PresentWorkerAdapter.ViewHolder target = this.target;
    // Clearing works only once: after target is null, a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.workerNameTv = null;
    target.dutyNameTv = null;
    target.kaoqinBtn = null;
    target.layoutRow = null;
  }
}
