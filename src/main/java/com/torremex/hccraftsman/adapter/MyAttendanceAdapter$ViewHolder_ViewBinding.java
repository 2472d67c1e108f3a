/*
 * Binds the four view fields of MyAttendanceAdapter.ViewHolder to views found under source, and
 * nulls them again on unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAttendanceAdapter.ViewHolder target;

  public MyAttendanceAdapter$ViewHolder_ViewBinding(MyAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another class.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_tag = null;
    target.tv_time = null;
    target.tv_location = null;
  }
}
