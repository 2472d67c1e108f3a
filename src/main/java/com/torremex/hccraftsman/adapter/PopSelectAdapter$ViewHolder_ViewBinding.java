/*
 * Binds the single tvName view of a PopSelectAdapter.ViewHolder by resource id and nulls it on
 * unbind. The lookup throws if the id is missing, and a second unbind throws because target is
 * already cleared.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PopSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopSelectAdapter.ViewHolder target;

  public PopSelectAdapter$ViewHolder_ViewBinding(PopSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PopSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
