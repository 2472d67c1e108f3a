/*
 * Links a CarListAdapter.ViewHolder to its row. The constructor looks up three TextViews and one
 * ImageView in source by id and stores them in the holder. unbind clears them so the holder no
 * longer references the views.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.ViewHolder target;

  public CarListAdapter$ViewHolder_ViewBinding(CarListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_line2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tv_line2'", TextView.class);
    target.tv_line3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tv_line3'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarListAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car = null;
    target.tv_line2 = null;
    target.tv_line3 = null;
    target.iv_select=null;
  }
}
