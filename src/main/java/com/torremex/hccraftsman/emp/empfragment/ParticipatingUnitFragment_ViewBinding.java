/*
 * Binds the loading layout and the units list of ParticipatingUnitFragment by id when constructed,
 * throwing if either view is missing or of another type. unbind nulls both fields and may be
 * called only once.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class ParticipatingUnitFragment_ViewBinding implements Unbinder {
  private ParticipatingUnitFragment target;

  public ParticipatingUnitFragment_ViewBinding(ParticipatingUnitFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlUnits = Utils.findRequiredViewAsType(source, R.id.rl_units, "field 'rlUnits'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParticipatingUnitFragment target = this.target;
    // this.target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rlUnits = null;
  }
}
