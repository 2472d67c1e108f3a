/*
 * Connects the icon, name and badge views of a BottomTabGridAdapter item to its ViewHolder fields,
 * and later releases them. The constructor looks up each view by id inside the item root. unbind
 * is then meant to be called once to null the fields again.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BottomTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomTabGridAdapter.ViewHolder target;

  public BottomTabGridAdapter$ViewHolder_ViewBinding(BottomTabGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout has no view with that id or
    // the view is of another type.
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomTabGridAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.tv_tip = null;
  }
}
