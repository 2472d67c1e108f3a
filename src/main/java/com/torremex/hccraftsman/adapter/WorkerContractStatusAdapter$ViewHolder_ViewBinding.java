/*
 * Looks up each widget of a contract-status row by resource id, stores it in the matching field of
 * a WorkerContractStatusAdapter.ViewHolder, and clears those fields again on unbind. The
 * constructor does every lookup at once with Utils.findRequiredViewAsType, which throws when an id
 * is missing from the row layout or the view is of another type; the quoted field name goes into
 * that error message. unbind works once per instance, because it nulls target before clearing the
 * fields and a second call then throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerContractStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private WorkerContractStatusAdapter.ViewHolder target;

  public WorkerContractStatusAdapter$ViewHolder_ViewBinding(WorkerContractStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_order_worker_type, "field 'tvOrderWorkerType'", TextView.class);
    target.tvOrderRole = Utils.findRequiredViewAsType(source, R.id.tv_order_role, "field 'tvOrderRole'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderSalary = Utils.findRequiredViewAsType(source, R.id.tv_order_salary, "field 'tvOrderSalary'", TextView.class);
    target.tvOrderGoSure = Utils.findRequiredViewAsType(source, R.id.tv_order_go_sure, "field 'tvOrderGoSure'", TextView.class);
    target.tvOrderBatchPay = Utils.findRequiredViewAsType(source, R.id.tv_order_batch_pay, "field 'tvOrderBatchPay'", TextView.class);
    target.tvOrderGoPay = Utils.findRequiredViewAsType(source, R.id.tv_order_go_pay, "field 'tvOrderGoPay'", TextView.class);
    target.tvOrderGoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_go_evaluate, "field 'tvOrderGoEvaluate'", TextView.class);
    target.tvOrderGoAttenace = Utils.findRequiredViewAsType(source, R.id.tv_order_go_attenace, "field 'tvOrderGoAttenace'", TextView.class);
    // linear_all is the only LinearLayout here; it is the row container that the adapter uses for
    // whole-row clicks.
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
    target.tv_who = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tv_who'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerContractStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.tvOrderWorkerType = null;
    target.tvOrderRole = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvOrderName = null;
    target.tvOrderSalary = null;
    target.tvOrderGoSure = null;
    target.tvOrderBatchPay = null;
    target.tvOrderGoPay = null;
    target.tvOrderGoEvaluate = null;
    target.tvOrderGoAttenace = null;
    target.linear_all = null;
    target.tv_who = null;
  }
}
