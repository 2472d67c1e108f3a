/*
 * Wires the four text views of one ranked attendance row into a
 * NewAttendanceCurrencyAdapter.ViewHolder and later releases them. The constructor looks up each
 * view by id inside the row and stores it in the holder's matching field. unbind then nulls those
 * fields and the stored target, so a second unbind fails.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class NewAttendanceCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAttendanceCurrencyAdapter.ViewHolder target;

  public NewAttendanceCurrencyAdapter$ViewHolder_ViewBinding(
      NewAttendanceCurrencyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.child_time_tv = Utils.findRequiredViewAsType(source, R.id.child_time_tv, "field 'child_time_tv'", TextView.class);
    target.child_worker_name_tv = Utils.findRequiredViewAsType(source, R.id.child_worker_name_tv, "field 'child_worker_name_tv'", TextView.class);
    target.child_worker_cql_tv = Utils.findRequiredViewAsType(source, R.id.child_worker_cql_tv, "field 'child_worker_cql_tv'", TextView.class);
    target.child_ranking_tv = Utils.findRequiredViewAsType(source, R.id.child_ranking_tv, "field 'child_ranking_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAttendanceCurrencyAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so calling unbind twice throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child_time_tv = null;
    target.child_worker_name_tv = null;
    target.child_worker_cql_tv = null;
    target.child_ranking_tv = null;
  }
}
