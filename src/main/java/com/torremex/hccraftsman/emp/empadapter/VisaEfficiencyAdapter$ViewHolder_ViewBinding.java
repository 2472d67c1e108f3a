package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class VisaEfficiencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisaEfficiencyAdapter.ViewHolder target;

  public VisaEfficiencyAdapter$ViewHolder_ViewBinding(VisaEfficiencyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    VisaEfficiencyAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUser = null;
    target.tvDate = null;
  }
}
