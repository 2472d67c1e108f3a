/*
 * Wires a ProjectStatisticsAdapter.ViewHolder to the seven text views of its row. The constructor
 * looks up each id in the given row view and stores the view in the matching holder field, and
 * unbind clears those fields again. findRequiredViewAsType fails at once when an id is absent or
 * the view has another type, and its message names the quoted field. The holder is kept in target
 * until unbind, which may run only once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectStatisticsAdapter.ViewHolder target;

  public ProjectStatisticsAdapter$ViewHolder_ViewBinding(ProjectStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in constructor order, so a layout missing any of these ids stops binding before
    // the later fields are set.
    target.tvPsType = Utils.findRequiredViewAsType(source, R.id.tv_ps_type, "field 'tvPsType'", TextView.class);
    target.tvPsName = Utils.findRequiredViewAsType(source, R.id.tv_ps_name, "field 'tvPsName'", TextView.class);
    target.tvPsStatus = Utils.findRequiredViewAsType(source, R.id.tv_ps_status, "field 'tvPsStatus'", TextView.class);
    target.tvPsState = Utils.findRequiredViewAsType(source, R.id.tv_ps_state, "field 'tvPsState'", TextView.class);
    target.tvPsPersons = Utils.findRequiredViewAsType(source, R.id.tv_ps_persons, "field 'tvPsPersons'", TextView.class);
    target.tvPsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_ps_build_name, "field 'tvPsBuildName'", TextView.class);
    target.tvPsWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_ps_worker_name, "field 'tvPsWorkerName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectStatisticsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPsType = null;
    target.tvPsName = null;
    target.tvPsStatus = null;
    target.tvPsState = null;
    target.tvPsPersons = null;
    target.tvPsBuildName = null;
    target.tvPsWorkerName = null;
  }
}
