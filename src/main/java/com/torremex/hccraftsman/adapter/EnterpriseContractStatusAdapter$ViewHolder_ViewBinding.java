/*
 * Looks up each view of one contract-status row by its resource id and stores it in the matching
 * field of the holder, then clears those fields again in unbind. The constructor fills the holder
 * once, and unbind may follow once. The stored target is nulled at the start of unbind, so a
 * second call finds null and throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ViewBinding
 */
public class EnterpriseContractStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private EnterpriseContractStatusAdapter.ViewHolder target;

  /**
   * Each lookup searches the given row view for the id and casts the result to the named class. A
   * missing id or a view of another class makes the lookup fail with a message naming the field,
   * so the row layout and the holder's fields must stay in step.
   */
  public EnterpriseContractStatusAdapter$ViewHolder_ViewBinding(EnterpriseContractStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEcsType = Utils.findRequiredViewAsType(source, R.id.tv_ecs_type, "field 'tvEcsType'", TextView.class);
    target.tvEcsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ecs_title, "field 'tvEcsTitle'", TextView.class);
    target.tvEcsUnit = Utils.findRequiredViewAsType(source, R.id.tv_ecs_unit, "field 'tvEcsUnit'", TextView.class);
    target.tvEcsAdress = Utils.findRequiredViewAsType(source, R.id.tv_ecs_adress, "field 'tvEcsAdress'", TextView.class);
    target.tvEcsDate = Utils.findRequiredViewAsType(source, R.id.tv_ecs_date, "field 'tvEcsDate'", TextView.class);
    target.tvEcsOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tv_ecs_online_number, "field 'tvEcsOnlineNumber'", TextView.class);
    target.tvEcsOnlineMoney = Utils.findRequiredViewAsType(source, R.id.tv_ecs_online_money, "field 'tvEcsOnlineMoney'", TextView.class);
    target.tvEcsUnlineNumber = Utils.findRequiredViewAsType(source, R.id.tv_ecs_unline_number, "field 'tvEcsUnlineNumber'", TextView.class);
    target.tvEcsUnlineMoney = Utils.findRequiredViewAsType(source, R.id.tv_ecs_unline_money, "field 'tvEcsUnlineMoney'", TextView.class);
    target.tvEcsUnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_ecs_unline_pay, "field 'tvEcsUnlinePay'", TextView.class);
    target.tvEcsLine = Utils.findRequiredViewAsType(source, R.id.tv_ecs_line, "field 'tvEcsLine'", TextView.class);
    target.tvEcsOnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_ecs_online_pay, "field 'tvEcsOnlinePay'", TextView.class);
    // These four containers are LinearLayouts, not TextViews. Changing their type in the layout
    // means changing both the class argument here and the field type in the holder.
    target.llEcsOnlinePay = Utils.findRequiredViewAsType(source, R.id.ll_ecs_online_pay, "field 'llEcsOnlinePay'", LinearLayout.class);
    target.llEcsUnlinePay = Utils.findRequiredViewAsType(source, R.id.ll_ecs_unline_pay, "field 'llEcsUnlinePay'", LinearLayout.class);
    target.llEcsPay = Utils.findRequiredViewAsType(source, R.id.ll_ecs_pay, "field 'llEcsPay'", LinearLayout.class);
    target.tvEcsLook = Utils.findRequiredViewAsType(source, R.id.tv_ecs_look, "field 'tvEcsLook'", TextView.class);
    target.llEcsLook = Utils.findRequiredViewAsType(source, R.id.ll_ecs_look, "field 'llEcsLook'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseContractStatusAdapter.ViewHolder target = this.target;
    // The target is read and cleared before any field is touched, so a repeated unbind throws here
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so none of them is
    // reached through the holder after unbind.
    target.tvEcsType = null;
    target.tvEcsTitle = null;
    target.tvEcsUnit = null;
    target.tvEcsAdress = null;
    target.tvEcsDate = null;
    target.tvEcsOnlineNumber = null;
    target.tvEcsOnlineMoney = null;
    target.tvEcsUnlineNumber = null;
    target.tvEcsUnlineMoney = null;
    target.tvEcsUnlinePay = null;
    target.tvEcsLine = null;
    target.tvEcsOnlinePay = null;
    target.llEcsOnlinePay = null;
    target.llEcsUnlinePay = null;
    target.llEcsPay = null;
    target.tvEcsLook = null;
    target.llEcsLook = null;
  }
}
