/*
 * Finds each of the row holder's views by id inside the row view and assigns them to the holder's
 * fields, and on unbind clears those fields so the holder no longer refers to the views.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CurrencyProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null once unbind has run.
   */
  private CurrencyProcessAdapter.ViewHolder target;

  public CurrencyProcessAdapter$ViewHolder_ViewBinding(CurrencyProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in that error message.
    target.tvLasdpNum = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_num, "field 'tvLasdpNum'", TextView.class);
    target.tvLasdpClr = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_clr, "field 'tvLasdpClr'", TextView.class);
    target.tvLasdpStatus = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_status, "field 'tvLasdpStatus'", TextView.class);
    target.tvLasdpDate = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_date, "field 'tvLasdpDate'", TextView.class);
    target.tvLasdpRemark = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_remark, "field 'tvLasdpRemark'", TextView.class);
    target.linear_iv = Utils.findRequiredViewAsType(source, R.id.linear_iv, "field 'linear_iv'", LinearLayout.class);
    target.linear_file = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linear_file'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyProcessAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLasdpNum = null;
    target.tvLasdpClr = null;
    target.tvLasdpStatus = null;
    target.tvLasdpDate = null;
    target.tvLasdpRemark = null;
    target.linear_iv = null;
    target.linear_file = null;
  }
}
