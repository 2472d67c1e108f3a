/*
 * Binds the number text, file-type icon and file-name fields of a CurrencyFileAdapter.ViewHolder
 * to views found by id, and nulls them again on unbind.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CurrencyFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyFileAdapter.ViewHolder target;

  public CurrencyFileAdapter$ViewHolder_ViewBinding(CurrencyFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or has another view
    // type.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.imageTypeIv = Utils.findRequiredViewAsType(source, R.id.image_type_iv, "field 'imageTypeIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyFileAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.imageTypeIv = null;
    target.nameTv = null;
  }
}
