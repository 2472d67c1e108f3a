/*
 * Binds the four text views of an inspection list row to the fields of an
 * InspectionAdapter.ViewHolder, and clears them again. The constructor looks up each view by id in
 * the row view and casts it to TextView. unbind nulls both the stored holder and its fields, so it
 * may run only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class InspectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It is null after unbind, which marks the bindings
   * as cleared.
   */
  private InspectionAdapter.ViewHolder target;

  public InspectionAdapter$ViewHolder_ViewBinding(InspectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the row or the
    // view there is not a TextView.
    target.tvInspectionName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_name, "field 'tvInspectionName'", TextView.class);
    target.tvInspectionPerson = Utils.findRequiredViewAsType(source, R.id.tv_inspection_person, "field 'tvInspectionPerson'", TextView.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tv_inspection_date, "field 'tvInspectionDate'", TextView.class);
    target.tvInspectionResult = Utils.findRequiredViewAsType(source, R.id.tv_inspection_result, "field 'tvInspectionResult'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInspectionName = null;
    target.tvInspectionPerson = null;
    target.tvInspectionDate = null;
    target.tvInspectionResult = null;
  }
}
