/*
 * Binds the name, type and date text views of a labour list row to a LabourListAdapter.ViewHolder.
 * The constructor looks up each view by id and casts it to TextView. unbind clears the holder
 * reference and its three fields, and a repeated call throws.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class LabourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It is null once unbind has run.
   */
  private LabourListAdapter.ViewHolder target;

  public LabourListAdapter$ViewHolder_ViewBinding(LabourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or the view is not a TextView.
    target.tvLeName = Utils.findRequiredViewAsType(source, R.id.tv_le_name, "field 'tvLeName'", TextView.class);
    target.tvLeType = Utils.findRequiredViewAsType(source, R.id.tv_le_type, "field 'tvLeType'", TextView.class);
    target.tvLeDate = Utils.findRequiredViewAsType(source, R.id.tv_le_date, "field 'tvLeDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LabourListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeName = null;
    target.tvLeType = null;
    target.tvLeDate = null;
  }
}
