/*
 * Connects a GunDeviceAdapter.ViewHolder to its row layout. The constructor finds the name text,
 * online text and logo image by id under the given item view and stores each one in the holder's
 * matching field. unbind later drops those references.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class GunDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GunDeviceAdapter.ViewHolder target;

  public GunDeviceAdapter$ViewHolder_ViewBinding(GunDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    GunDeviceAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_online = null;
    target.iv_logo = null;
  }
}
