/*
 * Wires a WaitMatterListAdapter.ViewHolder to its row layout. The constructor finds the name, time
 * and fqr TextViews by id in the source view and stores them on the holder, failing if one is
 * missing or of another type. unbind clears them again.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WaitMatterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitMatterListAdapter.ViewHolder target;

  public WaitMatterListAdapter$ViewHolder_ViewBinding(WaitMatterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.fqrTv = Utils.findRequiredViewAsType(source, R.id.fqr_tv, "field 'fqrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitMatterListAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call finds the target already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.fqrTv = null;
  }
}
