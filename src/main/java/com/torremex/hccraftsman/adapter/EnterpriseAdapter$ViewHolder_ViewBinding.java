/*
 * Connects an EnterpriseAdapter.ViewHolder to the views inside one inflated enterprise row, and
 * later releases them. The constructor fills all six holder fields from the source view by
 * resource id, and Utils throws if a required view is absent or has the wrong type. unbind clears
 * those same fields and works only once per binding.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseAdapter.ViewHolder target;

  public EnterpriseAdapter$ViewHolder_ViewBinding(EnterpriseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.linear_add = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGw = null;
    target.tvXz = null;
    target.iv_photo = null;
    target.view = null;
    target.linear_add = null;
  }
}
