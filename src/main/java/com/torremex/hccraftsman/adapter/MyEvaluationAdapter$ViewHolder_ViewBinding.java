/*
 * Looks up each of the seven views MyEvaluationAdapter.ViewHolder needs in an inflated row, stores
 * them in the holder's fields, and releases them on unbind. The constructor fills all fields at
 * once. unbind can run once only, since it clears target and a second call throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEvaluationAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType fails when an id is missing from the row or the view has another
   * class. The quoted field name identifies which lookup failed.
   */
  public MyEvaluationAdapter$ViewHolder_ViewBinding(MyEvaluationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMeType = Utils.findRequiredViewAsType(source, R.id.tv_me_type, "field 'tvMeType'", TextView.class);
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeUnit = Utils.findRequiredViewAsType(source, R.id.tv_me_unit, "field 'tvMeUnit'", TextView.class);
    target.tvMeStatus = Utils.findRequiredViewAsType(source, R.id.tv_me_status, "field 'tvMeStatus'", TextView.class);
    target.tvMeAmount = Utils.findRequiredViewAsType(source, R.id.tv_me_amount, "field 'tvMeAmount'", TextView.class);
    target.tvMeDate = Utils.findRequiredViewAsType(source, R.id.tv_me_date, "field 'tvMeDate'", TextView.class);
    target.llMeLook = Utils.findRequiredViewAsType(source, R.id.ll_me_look, "field 'llMeLook'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the holder's fields be nulled after target is cleared.
    MyEvaluationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeType = null;
    target.tvMeTitle = null;
    target.tvMeUnit = null;
    target.tvMeStatus = null;
    target.tvMeAmount = null;
    target.tvMeDate = null;
    target.llMeLook = null;
  }
}
