/*
 * Binds the eight TextView fields of a ContractStatusAdapter.ViewHolder to views found by id in a
 * contract-status row, and clears them again in unbind. The constructor fills every field in one
 * pass. After that, unbind can run once: it nulls the stored target first, so a second call
 * throws.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ContractStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractStatusAdapter.ViewHolder target;

  public ContractStatusAdapter$ViewHolder_ViewBinding(ContractStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row view or has another type, so a layout mismatch shows up when the holder is created.
    target.tvCsPosition = Utils.findRequiredViewAsType(source, R.id.tv_cs_position, "field 'tvCsPosition'", TextView.class);
    target.tvCsName = Utils.findRequiredViewAsType(source, R.id.tv_cs_name, "field 'tvCsName'", TextView.class);
    target.tvCsTransferPerson = Utils.findRequiredViewAsType(source, R.id.tv_cs_transfer_person, "field 'tvCsTransferPerson'", TextView.class);
    target.tvCsTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_cs_transfer_date, "field 'tvCsTransferDate'", TextView.class);
    target.tvCsHandoverStatus = Utils.findRequiredViewAsType(source, R.id.tv_cs_handover_status, "field 'tvCsHandoverStatus'", TextView.class);
    target.tvCsReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_cs_receive_person, "field 'tvCsReceivePerson'", TextView.class);
    target.tvCsReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_cs_receive_date, "field 'tvCsReceiveDate'", TextView.class);
    target.tvCsRemark = Utils.findRequiredViewAsType(source, R.id.tv_cs_remark, "field 'tvCsRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractStatusAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared; throwing makes a repeated unbind
    // visible instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCsPosition = null;
    target.tvCsName = null;
    target.tvCsTransferPerson = null;
    target.tvCsTransferDate = null;
    target.tvCsHandoverStatus = null;
    target.tvCsReceivePerson = null;
    target.tvCsReceiveDate = null;
    target.tvCsRemark = null;
  }
}
