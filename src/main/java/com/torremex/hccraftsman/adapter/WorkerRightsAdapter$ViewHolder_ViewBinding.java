/*
 * Looks up the six widgets of a rights row by id, stores them in a WorkerRightsAdapter.ViewHolder,
 * and clears them on unbind. Each lookup throws IllegalStateException naming the field when the id
 * is missing or holds another view class. unbind works once, and a second call throws because
 * target is already null. nameColors is not touched here; the holder sets it itself after binding
 * finishes.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerRightsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerRightsAdapter.ViewHolder target;

  public WorkerRightsAdapter$ViewHolder_ViewBinding(WorkerRightsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkerRightsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_name = null;
    target.tv_location = null;
    target.iv_location = null;
    target.iv_phone = null;
    target.iv_tip = null;
  }
}
