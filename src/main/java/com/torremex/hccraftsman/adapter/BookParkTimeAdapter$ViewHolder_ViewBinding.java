/*
 * Connects the three views of a BookParkTimeAdapter item to its ViewHolder fields, and later
 * releases them. The constructor looks up each view by id inside the item root. unbind is then
 * meant to be called once to null the fields again.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BookParkTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookParkTimeAdapter.ViewHolder target;

  public BookParkTimeAdapter$ViewHolder_ViewBinding(BookParkTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout has no view with that id or
    // the view is of another type.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.linear_bg = Utils.findRequiredViewAsType(source, R.id.linear_bg, "field 'linear_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookParkTimeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_time = null;
    target.linear_bg = null;
  }
}
