/*
 * Connects the four text fields of TrackDutyManListAdapter.ViewHolder to their widgets, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor reaches this class by its
 * name.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TrackDutyManListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackDutyManListAdapter.ViewHolder target;

  public TrackDutyManListAdapter$ViewHolder_ViewBinding(TrackDutyManListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source lacks the id or if the
    // view is not a TextView.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.upTv = Utils.findRequiredViewAsType(source, R.id.up_tv, "field 'upTv'", TextView.class);
    target.downTv = Utils.findRequiredViewAsType(source, R.id.down_tv, "field 'downTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackDutyManListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.nameTv = null;
    target.upTv = null;
    target.downTv = null;
  }
}
