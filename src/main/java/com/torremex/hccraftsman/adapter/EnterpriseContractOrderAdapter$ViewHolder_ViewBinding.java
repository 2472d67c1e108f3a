/*
 * Ties an EnterpriseContractOrderAdapter.ViewHolder to the ten views of one order row: nine
 * TextViews looked up as typed views and one plain View. The constructor sets each field from the
 * source view by resource id through ButterKnife's Utils, which throws if a required view is
 * missing. unbind sets the same fields to null, so the holder stops referring to the row's views.
 * Each binding can be unbound once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseContractOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseContractOrderAdapter.ViewHolder target;

  /**
   * target is kept so unbind can clear exactly the fields set here. Any view id added to the
   * holder needs a matching line in both methods.
   */
  public EnterpriseContractOrderAdapter$ViewHolder_ViewBinding(EnterpriseContractOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_contract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tv_contract'", TextView.class);
    target.tv_worker_detail = Utils.findRequiredViewAsType(source, R.id.tv_worker_detail, "field 'tv_worker_detail'", TextView.class);
    target.tv_worker_contract = Utils.findRequiredViewAsType(source, R.id.tv_worker_contract, "field 'tv_worker_contract'", TextView.class);
    target.tv_endsalary = Utils.findRequiredViewAsType(source, R.id.tv_endsalary, "field 'tv_endsalary'", TextView.class);
    target.tv_evalution = Utils.findRequiredViewAsType(source, R.id.tv_evalution, "field 'tv_evalution'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    EnterpriseContractOrderAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_salary = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_contract = null;
    target.tv_worker_detail = null;
    target.tv_worker_contract = null;
    target.tv_endsalary = null;
    target.tv_evalution = null;
    target.view = null;
  }
}
