/*
 * Fills the three TextView fields of a TechnologyEfficiencyAdapter.ViewHolder from a row view and
 * clears them in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding. unbind may run once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TechnologyEfficiencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnologyEfficiencyAdapter.ViewHolder target;

  @UiThread
  public TechnologyEfficiencyAdapter$ViewHolder_ViewBinding(TechnologyEfficiencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is missing from source or names a view that is not a TextView.
    target.tv_ev_name = Utils.findRequiredViewAsType(source, R.id.tv_ev_name, "field 'tv_ev_name'", TextView.class);
    target.tv_ev_duty = Utils.findRequiredViewAsType(source, R.id.tv_ev_duty, "field 'tv_ev_duty'", TextView.class);
    target.tv_ev_date = Utils.findRequiredViewAsType(source, R.id.tv_ev_date, "field 'tv_ev_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologyEfficiencyAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ev_name = null;
    target.tv_ev_duty = null;
    target.tv_ev_date = null;
  }
}
