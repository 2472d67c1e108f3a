/*
 * Wires a ProjectWagesDetailAdapter.ViewHolder to the six text views of its row. The constructor
 * finds each id in the row view and stores the view in the holder, and unbind nulls the fields and
 * drops the holder. findRequiredViewAsType throws, naming the field, when an id is missing or the
 * view has another type. A second unbind throws because target is already null.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectWagesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectWagesDetailAdapter.ViewHolder target;

  public ProjectWagesDetailAdapter$ViewHolder_ViewBinding(ProjectWagesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_personnum = Utils.findRequiredViewAsType(source, R.id.tv_personnum, "field 'tv_personnum'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The detail adapter inflates item_project_wages, so that layout must also contain these two
    // ids, or binding fails here.
    target.tv_money_value = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tv_money_value'", TextView.class);
    target.tv_bz_value = Utils.findRequiredViewAsType(source, R.id.tv_bz_value, "field 'tv_bz_value'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectWagesDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_personnum = null;
    target.tv_bz = null;
    target.tv_money = null;
    target.tv_money_value = null;
    target.tv_bz_value = null;
  }
}
