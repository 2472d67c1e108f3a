/*
 * Binds the five views of a progress list row, two bars, their two percentage labels and a
 * creation-time label, to the fields of ProjectProgressListAdapter.ViewHolder, and clears them on
 * unbind. Lookups run by id in the constructor, so the fields are ready as soon as the holder
 * exists.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectProgressListAdapter.ViewHolder target;

  /**
   * Construction fails with an exception naming the field when an id is missing from the row or
   * its view is of another type.
   */
  public ProjectProgressListAdapter$ViewHolder_ViewBinding(ProjectProgressListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'pbPlan'", ProgressBar.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.pbActual = Utils.findRequiredViewAsType(source, R.id.pb_actual, "field 'pbActual'", ProgressBar.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectProgressListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbPlan = null;
    target.tvPlan = null;
    target.pbActual = null;
    target.tvActual = null;
    target.tvCreateTime = null;
  }
}
