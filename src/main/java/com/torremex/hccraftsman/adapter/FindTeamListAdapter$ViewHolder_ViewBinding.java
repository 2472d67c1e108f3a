/*
 * Wires the views of one team-list row into a FindTeamListAdapter.ViewHolder and later releases
 * them. The constructor runs on the UI thread, looks up each view under source by its layout id
 * and stores it in the matching holder field. unbind then drops the holder reference and nulls
 * every one of those fields. The field list in both methods must match the @BindView fields of the
 * holder, and unbind can succeed only once per binding.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FindTeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private FindTeamListAdapter.ViewHolder target;

  @UiThread
  public FindTeamListAdapter$ViewHolder_ViewBinding(FindTeamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the field text if the id is
    // missing under source or the view is of another class. A layout without one of these ids
    // therefore fails when the row is bound, not later when the field is used.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_workyear = Utils.findRequiredViewAsType(source, R.id.tv_workyear, "field 'tv_workyear'", TextView.class);
    target.tv_jobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tv_jobType'", TextView.class);
    target.tv_workerDegree = Utils.findRequiredViewAsType(source, R.id.tv_workerDegree, "field 'tv_workerDegree'", TextView.class);
    target.tv_entered = Utils.findRequiredViewAsType(source, R.id.tv_entered, "field 'tv_entered'", TextView.class);
    target.tv_desccipe = Utils.findRequiredViewAsType(source, R.id.tv_desccipe, "field 'tv_desccipe'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_entaut = Utils.findRequiredViewAsType(source, R.id.iv_entaut, "field 'iv_entaut'", ImageView.class);
    target.tv_teamNum = Utils.findRequiredViewAsType(source, R.id.tv_teamNum, "field 'tv_teamNum'", TextView.class);
    target.linear_team = Utils.findRequiredViewAsType(source, R.id.linear_team, "field 'linear_team'", LinearLayout.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.linear_salary = Utils.findRequiredViewAsType(source, R.id.linear_salary, "field 'linear_salary'", LinearLayout.class);
    target.tv_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tv_updatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field cleared before the views are nulled, so
    // calling unbind again throws instead of clearing twice.
    FindTeamListAdapter.ViewHolder target = this.target;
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
    target.tv_desccipe = null;
    target.tv_address = null;
    target.iv_entaut = null;
    target.tv_teamNum = null;
    target.linear_team = null;
    target.iv_score = null;
    target.linear_salary = null;
    target.tv_updatetime = null;
  }
}
