/*
 * Fills the seven views of a progress detail row, five labels and two progress bars, into the
 * fields of ProjectProgressDetailAdapter.ViewHolder and clears them again on unbind. The
 * constructor looks up each view by id in the inflated row and casts it to the field's type.
 * unbind drops the holder reference first and then nulls each field, so it can run once only.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectProgressDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectProgressDetailAdapter.ViewHolder target;

  /**
   * Any id that is absent from the row, or whose view is not of the field's type, makes
   * construction fail with an exception naming the field, so the layout ids and the holder's
   * fields must stay in step.
   */
  public ProjectProgressDetailAdapter$ViewHolder_ViewBinding(ProjectProgressDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contract_tv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'contract_tv'", TextView.class);
    target.allnum_tv = Utils.findRequiredViewAsType(source, R.id.allnum_tv, "field 'allnum_tv'", TextView.class);
    target.plannum_tv = Utils.findRequiredViewAsType(source, R.id.plannum_tv, "field 'plannum_tv'", TextView.class);
    target.compeletenum_tv = Utils.findRequiredViewAsType(source, R.id.compeletenum_tv, "field 'compeletenum_tv'", TextView.class);
    target.plan_process = Utils.findRequiredViewAsType(source, R.id.plan_process, "field 'plan_process'", ProgressBar.class);
    target.compelet_process = Utils.findRequiredViewAsType(source, R.id.compelet_process, "field 'compelet_process'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProjectProgressDetailAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.contract_tv = null;
    target.allnum_tv = null;
    target.plannum_tv = null;
    target.compeletenum_tv = null;
    target.plan_process = null;
    target.compelet_process = null;
  }
}
