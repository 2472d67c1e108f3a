/*
 * Connects the three TextView fields of PaySuccessListAdapter.ViewHolder to their views by id and
 * nulls them again on unbind. A second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PaySuccessListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaySuccessListAdapter.ViewHolder target;

  public PaySuccessListAdapter$ViewHolder_ViewBinding(PaySuccessListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or is not a TextView.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccessListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_salary = null;
    target.name_tv = null;
  }
}
