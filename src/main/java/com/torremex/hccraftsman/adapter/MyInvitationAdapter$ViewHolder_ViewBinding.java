/*
 * Connects each view field of a MyInvitationAdapter.ViewHolder to the matching view inside an
 * inflated item layout, and later drops those references. The constructor looks up nine views by
 * resource id under the source view and writes them into the holder. unbind clears the same nine
 * fields and the stored target, so a binding can be released only once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyInvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInvitationAdapter.ViewHolder target;

  public MyInvitationAdapter$ViewHolder_ViewBinding(MyInvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent under source or the view
    // is not of the requested class. Any layout used with this holder must keep all nine ids with
    // these widget types.
    target.tvMlTitle = Utils.findRequiredViewAsType(source, R.id.tv_ml_title, "field 'tvMlTitle'", TextView.class);
    target.tvMlType = Utils.findRequiredViewAsType(source, R.id.tv_ml_type, "field 'tvMlType'", TextView.class);
    target.tvMlSalary = Utils.findRequiredViewAsType(source, R.id.tv_ml_salary, "field 'tvMlSalary'", TextView.class);
    target.tvMlAdress = Utils.findRequiredViewAsType(source, R.id.tv_ml_adress, "field 'tvMlAdress'", TextView.class);
    target.ivMlPhoto = Utils.findRequiredViewAsType(source, R.id.iv_ml_photo, "field 'ivMlPhoto'", ImageView.class);
    target.tvMlName = Utils.findRequiredViewAsType(source, R.id.tv_ml_name, "field 'tvMlName'", TextView.class);
    target.tvMlStatus = Utils.findRequiredViewAsType(source, R.id.tv_ml_status, "field 'tvMlStatus'", TextView.class);
    target.tvMlScore = Utils.findRequiredViewAsType(source, R.id.tv_ml_score, "field 'tvMlScore'", TextView.class);
    target.tvMlApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_ml_apply_time, "field 'tvMlApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInvitationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the stored reference is
    // cleared just below, before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMlTitle = null;
    target.tvMlType = null;
    target.tvMlSalary = null;
    target.tvMlAdress = null;
    target.ivMlPhoto = null;
    target.tvMlName = null;
    target.tvMlStatus = null;
    target.tvMlScore = null;
    target.tvMlApplyTime = null;
  }
}
