/*
 * Fills and clears the three view fields of DayKqListAdapter.ViewHolder. The constructor finds
 * each view by id in the row's view and casts it, failing if any is missing. unbind() nulls the
 * fields and the stored holder; calling it again throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DayKqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayKqListAdapter.ViewHolder target;

  public DayKqListAdapter$ViewHolder_ViewBinding(DayKqListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
  }

  @Override
  public void unbind() {
    DayKqListAdapter.ViewHolder target = this.target;
    // The holder is nulled below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_job_name = null;
    target.tv_name = null;
    target.iv_tip = null;
  }
}
