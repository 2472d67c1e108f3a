/*
 * Binds the nine view fields of FollowAdapter.ViewHolder to an inflated row and clears them again.
 * The constructor finds each view in source by resource id and casts it to the field's type.
 * unbind nulls target and each field and throws if called a second time, so each instance serves
 * one bind followed by at most one unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private FollowAdapter.ViewHolder target;

  public FollowAdapter$ViewHolder_ViewBinding(FollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids, such as tvWorkerType bound to tv_worker_type. The quoted
    // text uses the field name, so a missing id is reported against the Java field.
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
    FollowAdapter.ViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
