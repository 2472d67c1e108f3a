/*
 * Wires a WorkerExprienceAdapter.ViewHolder to its row layout. The constructor looks up the seven
 * TextViews for name, date, type name, day, team name, money and status by id in the source view
 * and assigns them to the holder, failing if any id is missing or of another type. unbind later
 * sets each of them, and its own target reference, back to null.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerExprienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerExprienceAdapter.ViewHolder target;

  public WorkerExprienceAdapter$ViewHolder_ViewBinding(WorkerExprienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_teamname = Utils.findRequiredViewAsType(source, R.id.tv_teamname, "field 'tv_teamname'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerExprienceAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the nulled target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_typename = null;
    target.tv_day = null;
    target.tv_teamname = null;
    target.tv_money = null;
    target.tv_status = null;
  }
}
