/*
 * Connects each view field of SignEmployWorkerListAdapter.ViewHolder to the view with the matching
 * id inside one inflated row, and later releases those references. The constructor does every
 * lookup at once when ButterKnife.bind runs in the holder's constructor, and unbind drops the
 * stored holder and nulls each field it set. The object keeps the holder between these two calls,
 * so each binding can be released once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SignEmployWorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released,
   * which unbind treats as an error.
   */
  private SignEmployWorkerListAdapter.ViewHolder target;

  /**
   * source is the row root view; every id below must exist in that layout, because
   * findRequiredViewAsType throws, with a message carrying the quoted field description, when a
   * view is absent or of another type.
   */
  public SignEmployWorkerListAdapter$ViewHolder_ViewBinding(
      SignEmployWorkerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups have no order dependence among themselves, but an exception on one id stops the
    // constructor there, so the fields after it stay unassigned.
    target.ivSewlPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sewl_photo, "field 'ivSewlPhoto'", ImageView.class);
    target.tvSewlName = Utils.findRequiredViewAsType(source, R.id.tv_sewl_name, "field 'tvSewlName'", TextView.class);
    target.tvSewlStatus = Utils.findRequiredViewAsType(source, R.id.tv_sewl_status, "field 'tvSewlStatus'", TextView.class);
    target.tvSewlScore = Utils.findRequiredViewAsType(source, R.id.tv_sewl_score, "field 'tvSewlScore'", TextView.class);
    // linear_car sits among the card fields here although the holder declares it later; the order
    // of these assignments has no effect on the result.
    target.linear_car = Utils.findRequiredViewAsType(source, R.id.linear_car, "field 'linear_car'", LinearLayout.class);
    target.tvSewlState = Utils.findRequiredViewAsType(source, R.id.tv_sewl_state, "field 'tvSewlState'", TextView.class);
    target.tvSewlAge = Utils.findRequiredViewAsType(source, R.id.tv_sewl_age, "field 'tvSewlAge'", TextView.class);
    target.tvSewlWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_sewl_worker_age, "field 'tvSewlWorkerAge'", TextView.class);
    target.tvSewlWorkerAdress = Utils.findRequiredViewAsType(source, R.id.tv_sewl_worker_adress, "field 'tvSewlWorkerAdress'", TextView.class);
    target.tvWcLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_wc_label_one, "field 'tvWcLabelOne'", TextView.class);
    target.tvWcLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_wc_label_two, "field 'tvWcLabelTwo'", TextView.class);
    target.tvWcLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_wc_label_three, "field 'tvWcLabelThree'", TextView.class);
    target.tvSewlDate = Utils.findRequiredViewAsType(source, R.id.tv_sewl_date, "field 'tvSewlDate'", TextView.class);
    target.llOneEdit = Utils.findRequiredViewAsType(source, R.id.ll_one_edit, "field 'llOneEdit'", LinearLayout.class);
    target.llOneUpdate = Utils.findRequiredViewAsType(source, R.id.ll_one_update, "field 'llOneUpdate'", LinearLayout.class);
    target.llOneClose = Utils.findRequiredViewAsType(source, R.id.ll_one_close, "field 'llOneClose'", LinearLayout.class);
    target.llOneDel = Utils.findRequiredViewAsType(source, R.id.ll_one_del, "field 'llOneDel'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvOneLine = Utils.findRequiredViewAsType(source, R.id.tv_one_line, "field 'tvOneLine'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ll_my_info = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'll_my_info'", LinearLayout.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_vaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tv_vaccine'", TextView.class);
    target.linear_status = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linear_status'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.tv_time_lg = Utils.findRequiredViewAsType(source, R.id.tv_time_lg, "field 'tv_time_lg'", TextView.class);
  }

  /**
   * Releases the view references so the holder no longer reaches the row's views through these
   * fields.
   */
  @Override
  public void unbind() {
    SignEmployWorkerListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before nulling the fields is what makes the guard above trip on
    // every later call.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list has to be added
    // to the other as well.
    target.ivSewlPhoto = null;
    target.tvSewlName = null;
    target.tvSewlStatus = null;
    target.tvSewlScore = null;
    target.linear_car = null;
    target.tvSewlState = null;
    target.tvSewlAge = null;
    target.tvSewlWorkerAge = null;
    target.tvSewlWorkerAdress = null;
    target.tvWcLabelOne = null;
    target.tvWcLabelTwo = null;
    target.tvWcLabelThree = null;
    target.tvSewlDate = null;
    target.llOneEdit = null;
    target.llOneUpdate = null;
    target.llOneClose = null;
    target.llOneDel = null;
    target.llOne = null;
    target.tvOneLine = null;
    target.llBg = null;
    target.ll_my_info = null;
    target.tv_car = null;
    target.tvName = null;
    target.ivStatus = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_idcard = null;
    target.iv_user_head = null;
    target.tv_vaccine = null;
    target.linear_status = null;
    target.tv_status = null;
    target.tv_home = null;
    target.tv_time_lg = null;
  }
}
