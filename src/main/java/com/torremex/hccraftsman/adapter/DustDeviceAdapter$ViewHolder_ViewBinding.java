/*
 * Fills a DustDeviceAdapter.ViewHolder's tv_name field from its row view when constructed, and
 * unbind() later nulls that field so the holder no longer holds the view.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DustDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DustDeviceAdapter.ViewHolder target;

  public DustDeviceAdapter$ViewHolder_ViewBinding(DustDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DustDeviceAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
