/*
 * Connects the six view fields of a ComprehensiveInfoListAdapter.ViewHolder to the widgets of one
 * inflated row, and clears them on unbind. The constructor stores the holder as target and then
 * looks up each id under source, so unbind can later reach the same holder to null its fields.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ComprehensiveInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComprehensiveInfoListAdapter.ViewHolder target;

  public ComprehensiveInfoListAdapter$ViewHolder_ViewBinding(
      ComprehensiveInfoListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id makes this lookup throw at construction time, before any row is shown.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.zcCountTv = Utils.findRequiredViewAsType(source, R.id.zc_count_tv, "field 'zcCountTv'", TextView.class);
    target.zzCountTv = Utils.findRequiredViewAsType(source, R.id.zz_count_tv, "field 'zzCountTv'", TextView.class);
    target.lzCountTv = Utils.findRequiredViewAsType(source, R.id.lz_count_tv, "field 'lzCountTv'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComprehensiveInfoListAdapter.ViewHolder target = this.target;
    // Since target is cleared before the fields, only the first unbind succeeds; any later call
    // throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.typeNameTv = null;
    target.zcCountTv = null;
    target.zzCountTv = null;
    target.lzCountTv = null;
    target.layoutRow = null;
  }
}
