/*
 * Finds each widget of a posting row by id and stores it in the matching field of a
 * WorkerPublicItemAdapter.ViewHolder, then sets those fields back to null on unbind. The
 * constructor does every lookup at once, so a holder is fully filled before its adapter binds any
 * data. unbind is the only reverse step and works once per binding instance. ButterKnife.bind,
 * called in the holder's constructor, reaches this class through the holder's binary class name
 * followed by "_ViewBinding", so the class name must match the holder's nesting exactly.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerPublicItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WorkerPublicItemAdapter.ViewHolder target;

  public WorkerPublicItemAdapter$ViewHolder_ViewBinding(WorkerPublicItemAdapter.ViewHolder target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the layout lacks the id
    // or the view there is not of the stated class. A layout change that drops or retypes any of
    // these views therefore fails when the holder is created, not later when data is bound. The
    // quoted names must match the holder's field names for that message to be accurate.
    target.tvPublicTitle = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tvPublicTitle'", TextView.class);
    target.tvPublicAdress = Utils.findRequiredViewAsType(source, R.id.tv_public_adress, "field 'tvPublicAdress'", TextView.class);
    target.tvPublicSalary = Utils.findRequiredViewAsType(source, R.id.tv_public_salary, "field 'tvPublicSalary'", TextView.class);
    target.llPublicApply = Utils.findRequiredViewAsType(source, R.id.ll_public_apply, "field 'llPublicApply'", LinearLayout.class);
    target.llPublicEmploy = Utils.findRequiredViewAsType(source, R.id.ll_public_employ, "field 'llPublicEmploy'", LinearLayout.class);
    target.tvPublicApply = Utils.findRequiredViewAsType(source, R.id.tv_public_apply, "field 'tvPublicApply'", TextView.class);
    target.tvPublicEmploy = Utils.findRequiredViewAsType(source, R.id.tv_public_employ, "field 'tvPublicEmploy'", TextView.class);
    target.ll_public_more = Utils.findRequiredViewAsType(source, R.id.ll_public_more, "field 'll_public_more'", LinearLayout.class);
    target.ll_public_scan = Utils.findRequiredViewAsType(source, R.id.ll_public_scan, "field 'll_public_scan'", LinearLayout.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    target.llCloseEdit = Utils.findRequiredViewAsType(source, R.id.ll_close_edit, "field 'llCloseEdit'", LinearLayout.class);
    target.llCloseUpdate = Utils.findRequiredViewAsType(source, R.id.ll_close_update, "field 'llCloseUpdate'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tv_public_lg = Utils.findRequiredViewAsType(source, R.id.tv_public_lg, "field 'tv_public_lg'", TextView.class);
    target.ll_sq = Utils.findRequiredViewAsType(source, R.id.ll_sq, "field 'll_sq'", LinearLayout.class);
    target.ll_scan_idcard = Utils.findRequiredViewAsType(source, R.id.ll_scan_idcard, "field 'll_scan_idcard'", LinearLayout.class);
    target.ll_scan_sq = Utils.findRequiredViewAsType(source, R.id.ll_scan_sq, "field 'll_scan_sq'", LinearLayout.class);
    target.ll_public_lg = Utils.findRequiredViewAsType(source, R.id.ll_public_lg, "field 'll_public_lg'", LinearLayout.class);
    target.linear_addcar = Utils.findRequiredViewAsType(source, R.id.linear_addcar, "field 'linear_addcar'", LinearLayout.class);
    target.linear_carone = Utils.findRequiredViewAsType(source, R.id.linear_carone, "field 'linear_carone'", LinearLayout.class);
    target.linear_cartwo = Utils.findRequiredViewAsType(source, R.id.linear_cartwo, "field 'linear_cartwo'", LinearLayout.class);
    target.linear_carthree = Utils.findRequiredViewAsType(source, R.id.linear_carthree, "field 'linear_carthree'", LinearLayout.class);
    target.tv_carone = Utils.findRequiredViewAsType(source, R.id.tv_carone, "field 'tv_carone'", TextView.class);
    target.tv_cartwo = Utils.findRequiredViewAsType(source, R.id.tv_cartwo, "field 'tv_cartwo'", TextView.class);
    target.tv_carthree = Utils.findRequiredViewAsType(source, R.id.tv_carthree, "field 'tv_carthree'", TextView.class);
  }

  /**
   * Drops the holder's references to the row views so they can no longer be reached through it.
   */
  @Override
  public void unbind() {
    WorkerPublicItemAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding no longer refers to the holder once
    // unbind starts its work.
    this.target = null;

    // This list must cover the same fields the constructor filled. A field added above but left
    // out here keeps its view after unbind.
    target.tvPublicTitle = null;
    target.tvPublicAdress = null;
    target.tvPublicSalary = null;
    target.llPublicApply = null;
    target.llPublicEmploy = null;
    target.tvPublicApply = null;
    target.tvPublicEmploy = null;
    target.ll_public_more = null;
    target.ll_public_scan = null;
    target.llPublic = null;
    target.llCloseEdit = null;
    target.llCloseUpdate = null;
    target.llClose = null;
    target.tv_public_lg = null;
    target.ll_sq = null;
    target.ll_scan_idcard = null;
    target.ll_scan_sq = null;
    target.ll_public_lg = null;
    target.linear_addcar = null;
    target.linear_carone = null;
    target.linear_cartwo = null;
    target.linear_carthree = null;
    target.tv_carone = null;
    target.tv_cartwo = null;
    target.tv_carthree = null;
  }
}
