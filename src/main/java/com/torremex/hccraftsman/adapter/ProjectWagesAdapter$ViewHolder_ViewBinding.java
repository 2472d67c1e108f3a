/*
 * Wires a ProjectWagesAdapter.ViewHolder to the four text views of its row. The constructor finds
 * each id in the row view and assigns it to the holder field, and unbind sets those fields back to
 * null. A missing id, or a view of another type, makes findRequiredViewAsType throw with the
 * field's name. unbind works only once, because a second call finds target already cleared and
 * throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectWagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectWagesAdapter.ViewHolder target;

  public ProjectWagesAdapter$ViewHolder_ViewBinding(ProjectWagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_personnum = Utils.findRequiredViewAsType(source, R.id.tv_personnum, "field 'tv_personnum'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectWagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_personnum = null;
    target.tv_bz = null;
    target.tv_money = null;
  }
}
