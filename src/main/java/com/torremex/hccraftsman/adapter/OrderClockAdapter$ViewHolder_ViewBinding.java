/*
 * Binds the two text views of an OrderClockAdapter.ViewHolder row by id from the source view and
 * nulls them on unbind. A missing or wrongly typed view throws in the constructor, and a second
 * unbind throws IllegalStateException.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class OrderClockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderClockAdapter.ViewHolder target;

  public OrderClockAdapter$ViewHolder_ViewBinding(OrderClockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must resolve to TextViews in the row layout.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_timelong = Utils.findRequiredViewAsType(source, R.id.tv_timelong, "field 'tv_timelong'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderClockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_timelong = null;
  }
}
