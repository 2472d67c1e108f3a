/*
 * Fills the widget fields of PersonManageAdapter.ViewHolder from a row view and nulls them on
 * unbind. Six fields are looked up as TextView and two, viewone and viewtwo, as plain View, so
 * those two are not cast. Any missing id makes the constructor throw, and unbind throws
 * IllegalStateException once the bindings are already cleared.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PersonManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonManageAdapter.ViewHolder target;

  public PersonManageAdapter$ViewHolder_ViewBinding(PersonManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_public = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tv_public'", TextView.class);
    target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Plain View lookup with no type check, matching the View-typed fields.
    target.viewone = Utils.findRequiredView(source, R.id.viewone, "field 'viewone'");
    target.viewtwo = Utils.findRequiredView(source, R.id.viewtwo, "field 'viewtwo'");
    target.tv_gw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tv_gw'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_public = null;
    target.tv_manage = null;
    target.tv_exit = null;
    target.tv_type = null;
    target.tv_name = null;
    target.viewone = null;
    target.viewtwo = null;
    target.tv_gw = null;
  }
}
