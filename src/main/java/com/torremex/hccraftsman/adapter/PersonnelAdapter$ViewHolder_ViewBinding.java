/*
 * Looks up the nine views of a PersonnelAdapter.ViewHolder row by resource id and assigns them to
 * its fields. On unbind it nulls the same fields so the holder drops its view references. unbind
 * works only once: a second call throws because target is already null.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PersonnelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonnelAdapter.ViewHolder target;

  public PersonnelAdapter$ViewHolder_ViewBinding(PersonnelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source has no view with that id
    // or the view is of another class. The inflated item_personnel_list layout must therefore
    // contain all nine ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
    target.tvWorkerDegree = Utils.findRequiredViewAsType(source, R.id.tv_workerDegree, "field 'tvWorkerDegree'", TextView.class);
    target.tvEntered = Utils.findRequiredViewAsType(source, R.id.tv_entered, "field 'tvEntered'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject any later call.
    this.target = null;

    target.tvName = null;
    target.ivAuth = null;
    target.tvSalary = null;
    target.tvJobType = null;
    target.tvWorkerDegree = null;
    target.tvEntered = null;
    target.tvAge = null;
    target.tvWorkerType = null;
    target.tvDate = null;
  }
}
