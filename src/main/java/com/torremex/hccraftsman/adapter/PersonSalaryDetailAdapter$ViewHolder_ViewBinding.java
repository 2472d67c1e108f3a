/*
 * Fills the view fields of a PersonSalaryDetailAdapter.ViewHolder from a row view by resource id,
 * and later nulls them so the holder drops its view references.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PersonSalaryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonSalaryDetailAdapter.ViewHolder target;

  public PersonSalaryDetailAdapter$ViewHolder_ViewBinding(PersonSalaryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if source lacks the id or
    // the view is of another class, so the row layout must hold all five ids.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonSalaryDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvTime = null;
    target.tv_count = null;
    target.tv_money = null;
    target.linear_all = null;
  }
}
