/*
 * Binds the eight view fields of MyConcernAdapter.ViewHolder to views under source and nulls them
 * on unbind. These include the concernTv button that MyConcernAdapter wires for each row.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyConcernAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a repeated unbind is caught and rejected with
   * IllegalStateException.
   */
  private MyConcernAdapter.ViewHolder target;

  public MyConcernAdapter$ViewHolder_ViewBinding(MyConcernAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the row layout or the
    // view is not of the requested class. So all eight ids must be present with matching types.
    target.workerHeadIv = Utils.findRequiredViewAsType(source, R.id.worker_head_iv, "field 'workerHeadIv'", ImageView.class);
    target.workerNameTv = Utils.findRequiredViewAsType(source, R.id.worker_name_tv, "field 'workerNameTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salary_tv, "field 'salaryTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.clazzTv = Utils.findRequiredViewAsType(source, R.id.clazz_tv, "field 'clazzTv'", TextView.class);
    target.workerTypeTv = Utils.findRequiredViewAsType(source, R.id.worker_type_tv, "field 'workerTypeTv'", TextView.class);
    target.concernTv = Utils.findRequiredViewAsType(source, R.id.concern_tv, "field 'concernTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyConcernAdapter.ViewHolder target = this.target;
    // Clearing target first means the fields below are nulled only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workerHeadIv = null;
    target.workerNameTv = null;
    target.salaryTv = null;
    target.sexTv = null;
    target.ageTv = null;
    target.clazzTv = null;
    target.workerTypeTv = null;
    target.concernTv = null;
  }
}
