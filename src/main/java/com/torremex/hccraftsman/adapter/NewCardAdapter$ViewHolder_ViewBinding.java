/*
 * Looks up the seven views of a NewCardAdapter.ViewHolder row by id, assigns them to the holder's
 * fields and clears them again on unbind. A missing id, or a view of the wrong class, makes the
 * constructor throw with the field's name. unbind may run only once: it nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class NewCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewCardAdapter.ViewHolder target;

  public NewCardAdapter$ViewHolder_ViewBinding(NewCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // sw_bt is typed as android.widget.Switch, so the layout must hold that class at this id.
    target.sw_bt = Utils.findRequiredViewAsType(source, R.id.sw_bt, "field 'sw_bt'", Switch.class);
    target.tv_gw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tv_gw'", TextView.class);
    target.tv_xzone = Utils.findRequiredViewAsType(source, R.id.tv_xzone, "field 'tv_xzone'", TextView.class);
    target.tv_xztwo = Utils.findRequiredViewAsType(source, R.id.tv_xztwo, "field 'tv_xztwo'", TextView.class);
    target.tv_xzthree = Utils.findRequiredViewAsType(source, R.id.tv_xzthree, "field 'tv_xzthree'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the bindings as cleared for any later unbind.
    this.target = null;

    target.sw_bt = null;
    target.tv_gw = null;
    target.tv_xzone = null;
    target.tv_xztwo = null;
    target.tv_xzthree = null;
    target.tv_status = null;
    target.tv_name = null;
  }
}
