/*
 * Connects the view fields of a ClassManagerAdapter.ViewHolder to the widgets of one inflated row,
 * and later detaches them. The constructor fills every field from the row, so all six ids must
 * exist in the row layout; unbind reverses this once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ClassManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassManagerAdapter.ViewHolder target;

  public ClassManagerAdapter$ViewHolder_ViewBinding(ClassManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source and casts to the given class. If the id is missing from
    // the layout, findRequiredViewAsType throws, and the quoted field name is used only in that
    // error message.
    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmCn = Utils.findRequiredViewAsType(source, R.id.tv_cm_cn, "field 'tvCmCn'", TextView.class);
    target.tvCmZz = Utils.findRequiredViewAsType(source, R.id.tv_cm_zz, "field 'tvCmZz'", TextView.class);
    target.tvCmZc = Utils.findRequiredViewAsType(source, R.id.tv_cm_zc, "field 'tvCmZc'", TextView.class);
    target.tvCmLc = Utils.findRequiredViewAsType(source, R.id.tv_cm_lc, "field 'tvCmLc'", TextView.class);
    target.llCm = Utils.findRequiredViewAsType(source, R.id.ll_cm, "field 'llCm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmPosition = null;
    target.tvCmCn = null;
    target.tvCmZz = null;
    target.tvCmZc = null;
    target.tvCmLc = null;
    target.llCm = null;
  }
}
