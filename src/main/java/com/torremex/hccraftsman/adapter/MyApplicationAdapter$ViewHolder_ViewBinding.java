/*
 * Binds the nine view fields of MyApplicationAdapter.ViewHolder to views in a row layout and later
 * clears them again. The constructor looks up each id under source and assigns the cast view
 * straight into the holder's package-visible field. unbind then nulls every field exactly once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyApplicationAdapter.ViewHolder target;

  public MyApplicationAdapter$ViewHolder_ViewBinding(MyApplicationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
    // under source or the view is not of the given class. So the row layout must contain all nine
    // ids with matching view types.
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
    MyApplicationAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means any later unbind throws here instead of touching the
    // holder again.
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
