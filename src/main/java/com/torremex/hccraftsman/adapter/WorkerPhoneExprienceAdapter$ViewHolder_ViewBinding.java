/*
 * Fills the five TextView fields of a WorkerPhoneExprienceAdapter.ViewHolder from a
 * project-experience row by resource id, and nulls them again on unbind. Each lookup throws if its
 * id is missing or the view is not a TextView; unbind may run only once per instance.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerPhoneExprienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is null after unbind.
   */
  private WorkerPhoneExprienceAdapter.ViewHolder target;

  public WorkerPhoneExprienceAdapter$ViewHolder_ViewBinding(WorkerPhoneExprienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_teamname = Utils.findRequiredViewAsType(source, R.id.tv_teamname, "field 'tv_teamname'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerPhoneExprienceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_typename = null;
    target.tv_day = null;
    target.tv_teamname = null;
  }
}
