/*
 * Wires the single unit-name text view of a ParticipatingUnitAdapter row holder from the row view
 * by id, and clears it on unbind, which may run only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ParticipatingUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParticipatingUnitAdapter.ViewHolder target;

  @UiThread
  public ParticipatingUnitAdapter$ViewHolder_ViewBinding(ParticipatingUnitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if tv_unit_name is missing from source or is not a TextView.
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipatingUnitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitName = null;
  }
}
