/*
 * Binds a CarPersonMutilAdapter.ViewHolder to its row. The constructor finds each required view in
 * source by id and checks that it is the ImageView, TextView or LinearLayout its holder field
 * expects. unbind releases all thirteen references.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CarPersonMutilAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null so that a repeat call can be detected.
   */
  private CarPersonMutilAdapter.ViewHolder target;

  public CarPersonMutilAdapter$ViewHolder_ViewBinding(CarPersonMutilAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException, naming the field from
    // the quoted string. Every one of these views must exist in the inflated row.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSoHead = Utils.findRequiredViewAsType(source, R.id.iv_so_head, "field 'ivSoHead'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mylayout = Utils.findRequiredViewAsType(source, R.id.mylayout, "field 'mylayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarPersonMutilAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvName = null;
    target.tvAuth = null;
    target.ivScore = null;
    target.tvScore = null;
    target.tvWorktype = null;
    target.tvAge = null;
    target.ivSoHead = null;
    target.tvHome = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvTime = null;
    target.mylayout = null;
  }
}
