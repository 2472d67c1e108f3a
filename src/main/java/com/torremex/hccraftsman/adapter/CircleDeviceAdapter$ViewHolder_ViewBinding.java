/*
 * Fills and clears the three view fields of CircleDeviceAdapter.ViewHolder. The constructor finds
 * each view by id in the row's view and casts it, failing if one is absent. unbind() nulls those
 * fields and the stored holder, and a second call throws because the holder is already gone.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CircleDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleDeviceAdapter.ViewHolder target;

  public CircleDeviceAdapter$ViewHolder_ViewBinding(CircleDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleDeviceAdapter.ViewHolder target = this.target;
    // The holder is nulled just below, so only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_online = null;
    target.iv_logo = null;
  }
}
