/*
 * Assigns PlatformManageFragment's two menu RecyclerViews from the inflated view, failing if an id
 * is missing or has another type, and clears them on unbind.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PlatformManageFragment_ViewBinding implements Unbinder {
  private PlatformManageFragment target;

  public PlatformManageFragment_ViewBinding(PlatformManageFragment target, View source) {
    this.target = target;

    target.rlModel = Utils.findRequiredViewAsType(source, R.id.rl_model, "field 'rlModel'", RecyclerView.class);
    target.rlSupervise = Utils.findRequiredViewAsType(source, R.id.rl_supervise, "field 'rlSupervise'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlatformManageFragment target = this.target;
    // Unbinding twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlModel = null;
    target.rlSupervise = null;
  }
}
