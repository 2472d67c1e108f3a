/*
 * Wires the six row views of a project phase list item into the fields of
 * ProjectPhaseAdapter.ViewHolder and later releases them. The constructor looks up each view by
 * its layout id and casts it to the field's type, so the holder's fields are filled as soon as the
 * holder is built. unbind sets each field back to null and may be called only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectPhaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectPhaseAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from the inflated
   * row or its view has another type, so the layout and the holder fields must change together.
   */
  public ProjectPhaseAdapter$ViewHolder_ViewBinding(ProjectPhaseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'tvStageName'", TextView.class);
    target.pbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'pbPlan'", ProgressBar.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.pbActual = Utils.findRequiredViewAsType(source, R.id.pb_actual, "field 'pbActual'", ProgressBar.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectPhaseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStageName = null;
    target.pbPlan = null;
    target.tvPlan = null;
    target.pbActual = null;
    target.tvActual = null;
    target.llView = null;
  }
}
