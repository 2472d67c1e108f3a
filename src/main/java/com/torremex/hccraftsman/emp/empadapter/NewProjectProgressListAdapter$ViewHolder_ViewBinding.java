/*
 * Attaches the project name, the status and the two money labels of a progress row to a
 * NewProjectProgressListAdapter.ViewHolder. The constructor finds each view by id inside the row,
 * failing if one is missing or of another type. unbind nulls the fields and the stored target, so
 * the binding is used only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class NewProjectProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewProjectProgressListAdapter.ViewHolder target;

  public NewProjectProgressListAdapter$ViewHolder_ViewBinding(
      NewProjectProgressListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.jhMoneyTv = Utils.findRequiredViewAsType(source, R.id.jh_money_tv, "field 'jhMoneyTv'", TextView.class);
    target.sjMoneyTv = Utils.findRequiredViewAsType(source, R.id.sj_money_tv, "field 'sjMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewProjectProgressListAdapter.ViewHolder target = this.target;
    // Calling unbind after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.statusTv = null;
    target.jhMoneyTv = null;
    target.sjMoneyTv = null;
  }
}
