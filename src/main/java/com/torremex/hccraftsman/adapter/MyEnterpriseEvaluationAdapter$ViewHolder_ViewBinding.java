/*
 * Looks up each view that MyEnterpriseEvaluationAdapter.ViewHolder needs in an inflated row and
 * stores it in the holder's fields, then releases those references on unbind. The constructor
 * fills all six fields at once. unbind works once, because it clears target and a second call
 * throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyEnterpriseEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEnterpriseEvaluationAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is absent or the
   * view is not of the given class. The quoted field name labels that failure.
   */
  public MyEnterpriseEvaluationAdapter$ViewHolder_ViewBinding(MyEnterpriseEvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMeeType = Utils.findRequiredViewAsType(source, R.id.tv_mee_type, "field 'tvMeeType'", TextView.class);
    target.tvMeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mee_title, "field 'tvMeeTitle'", TextView.class);
    target.tvMeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_mee_unit, "field 'tvMeeUnit'", TextView.class);
    target.tvMeeAdress = Utils.findRequiredViewAsType(source, R.id.tv_mee_adress, "field 'tvMeeAdress'", TextView.class);
    target.tvMeeDate = Utils.findRequiredViewAsType(source, R.id.tv_mee_date, "field 'tvMeeDate'", TextView.class);
    target.llMeeLook = Utils.findRequiredViewAsType(source, R.id.ll_mee_look, "field 'llMeeLook'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's views can still
    // be nulled after this binding drops its target.
    MyEnterpriseEvaluationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeeType = null;
    target.tvMeeTitle = null;
    target.tvMeeUnit = null;
    target.tvMeeAdress = null;
    target.tvMeeDate = null;
    target.llMeeLook = null;
  }
}
