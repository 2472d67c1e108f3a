/*
 * Binds the name text, the selection mark and the mark container of a
 * PopSelectTypeAdapter.ViewHolder by resource id, and unbind nulls all three. Each lookup throws
 * naming its field if the id is absent or the view is of the wrong class.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PopSelectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopSelectTypeAdapter.ViewHolder target;

  public PopSelectTypeAdapter$ViewHolder_ViewBinding(PopSelectTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.linear_iv = Utils.findRequiredViewAsType(source, R.id.linear_iv, "field 'linear_iv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopSelectTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check and throws instead of
    // running twice.
    this.target = null;

    target.tvName = null;
    target.iv_selected = null;
    target.linear_iv = null;
  }
}
