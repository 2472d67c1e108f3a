/*
 * Binds the sixteen view fields of FindWorkerListAdapter.ViewHolder to the views of an inflated
 * row, and later clears them. The constructor looks up each field in source by its resource id,
 * casts it to the field's type and keeps the holder in target. unbind then nulls target and every
 * field. The two must run in that order, and unbind may run only once per instance.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FindWorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private FindWorkerListAdapter.ViewHolder target;

  public FindWorkerListAdapter$ViewHolder_ViewBinding(FindWorkerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception when the id is missing from
    // source or the view is not of the given class. The quoted text names the field in that
    // message. A layout that drops any of these ids therefore fails here, when the row is bound,
    // rather than when the field is first used.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_workyear = Utils.findRequiredViewAsType(source, R.id.tv_workyear, "field 'tv_workyear'", TextView.class);
    target.tv_jobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tv_jobType'", TextView.class);
    target.tv_workerDegree = Utils.findRequiredViewAsType(source, R.id.tv_workerDegree, "field 'tv_workerDegree'", TextView.class);
    target.tv_entered = Utils.findRequiredViewAsType(source, R.id.tv_entered, "field 'tv_entered'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_desccipe = Utils.findRequiredViewAsType(source, R.id.tv_desccipe, "field 'tv_desccipe'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    target.tv_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tv_updatetime'", TextView.class);
    target.tv_vaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tv_vaccine'", TextView.class);
  }

  @Override
  public void unbind() {
    FindWorkerListAdapter.ViewHolder target = this.target;
    // target is read into a local and nulled before the fields are cleared. A repeated call
    // therefore throws instead of clearing an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_auth = null;
    target.tv_score = null;
    target.tv_age = null;
    target.tv_workyear = null;
    target.tv_jobType = null;
    target.tv_workerDegree = null;
    target.tv_entered = null;
    target.tv_salary = null;
    target.tv_desccipe = null;
    target.tv_address = null;
    target.iv_score = null;
    target.tv_edu = null;
    target.tv_updatetime = null;
    target.tv_vaccine = null;
  }
}
