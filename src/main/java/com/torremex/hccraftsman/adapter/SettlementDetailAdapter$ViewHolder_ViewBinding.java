/*
 * Connects a SettlementDetailAdapter.ViewHolder's avatar ImageView and six TextView fields to the
 * views with matching ids in one row view. unbind releases the holder and nulls those fields
 * again.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SettlementDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a repeated unbind is detected.
   */
  private SettlementDetailAdapter.ViewHolder target;

  public SettlementDetailAdapter$ViewHolder_ViewBinding(SettlementDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up and cast as an ImageView. Every other lookup below casts to
    // TextView.
    target.ivSoHead = Utils.findRequiredViewAsType(source, R.id.iv_so_head, "field 'ivSoHead'", ImageView.class);
    target.tvSoName = Utils.findRequiredViewAsType(source, R.id.tv_so_name, "field 'tvSoName'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvSoAge = Utils.findRequiredViewAsType(source, R.id.tv_so_age, "field 'tvSoAge'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementDetailAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is let go even if a
    // later step fails.
    this.target = null;

    target.ivSoHead = null;
    target.tvSoName = null;
    target.tvContract = null;
    target.tvWorkName = null;
    target.tvSoAge = null;
    target.tvMoney = null;
    target.tvDay = null;
  }
}
