/*
 * Binds each widget field of PayDetailedAdapter.ViewHolder to its view in a row layout, and clears
 * those fields again on unbind. The constructor looks up every id under the source view with
 * Butter Knife's required-view lookup, which throws if an id is missing or is not of the expected
 * type. unbind drops both the holder reference and each of its widget fields, and refuses a second
 * call.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PayDetailedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PayDetailedAdapter.ViewHolder target;

  public PayDetailedAdapter$ViewHolder_ViewBinding(PayDetailedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the field in its description string so a failure message points at the
    // field that could not be bound.
    target.ivPdHead = Utils.findRequiredViewAsType(source, R.id.iv_pd_head, "field 'ivPdHead'", ImageView.class);
    target.tvPdName = Utils.findRequiredViewAsType(source, R.id.tv_pd_name, "field 'tvPdName'", TextView.class);
    target.tvPdUnit = Utils.findRequiredViewAsType(source, R.id.tv_pd_unit, "field 'tvPdUnit'", TextView.class);
    target.tvPdSex = Utils.findRequiredViewAsType(source, R.id.tv_pd_sex, "field 'tvPdSex'", TextView.class);
    target.tvPdAge = Utils.findRequiredViewAsType(source, R.id.tv_pd_age, "field 'tvPdAge'", TextView.class);
    target.tvPdLabel = Utils.findRequiredViewAsType(source, R.id.tv_pd_label, "field 'tvPdLabel'", TextView.class);
    target.tvPdAmount = Utils.findRequiredViewAsType(source, R.id.tv_pd_amount, "field 'tvPdAmount'", TextView.class);
    target.tvEva = Utils.findRequiredViewAsType(source, R.id.tv_eva, "field 'tvEva'", TextView.class);
    target.llEva = Utils.findRequiredViewAsType(source, R.id.ll_eva, "field 'llEva'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayDetailedAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was already
    // cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPdHead = null;
    target.tvPdName = null;
    target.tvPdUnit = null;
    target.tvPdSex = null;
    target.tvPdAge = null;
    target.tvPdLabel = null;
    target.tvPdAmount = null;
    target.tvEva = null;
    target.llEva = null;
  }
}
