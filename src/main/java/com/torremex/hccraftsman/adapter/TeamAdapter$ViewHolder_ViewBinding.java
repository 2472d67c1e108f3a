/*
 * Wires the four view fields of a TeamAdapter.ViewHolder to views found by id in its row, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus "_ViewBinding".
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamAdapter.ViewHolder target;

  public TeamAdapter$ViewHolder_ViewBinding(TeamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGw = null;
    target.tvXz = null;
    target.iv_photo = null;
  }
}
