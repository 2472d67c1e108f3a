/*
 * Connects the views of one invite-list row to the fields of InviteUserListAdapter.ViewHolder, and
 * later lets go of them. The holder's constructor calls ButterKnife.bind, which finds this class
 * by its name and calls the two-argument constructor. That constructor looks up each view by id
 * under the row's root. unbind then sets the same fields back to null, and it can succeed only
 * once per instance.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Implements Unbinder so the binding can be undone through the object that ButterKnife.bind
 * returns.
 */
public class InviteUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that is how a second unbind
   * call is detected.
   */
  private InviteUserListAdapter.ViewHolder target;

  /**
   * Each lookup is required. If a view is missing from source, or is not of the given class, the
   * call throws, and the quoted field description names the holder field in the message.
   */
  public InviteUserListAdapter$ViewHolder_ViewBinding(InviteUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
    target.ivSewlPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sewl_photo, "field 'ivSewlPhoto'", ImageView.class);
    target.tvSewlName = Utils.findRequiredViewAsType(source, R.id.tv_sewl_name, "field 'tvSewlName'", TextView.class);
    // tv_lineview is held as a plain View, so this lookup does no cast.
    target.tv_lineview = Utils.findRequiredView(source, R.id.tv_lineview, "field 'tv_lineview'");
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tvSewlStatus = Utils.findRequiredViewAsType(source, R.id.tv_sewl_status, "field 'tvSewlStatus'", TextView.class);
    target.tvSewlScore = Utils.findRequiredViewAsType(source, R.id.tv_sewl_score, "field 'tvSewlScore'", TextView.class);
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
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // holder to work on.
    InviteUserListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding stops here with an exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each view reference to null so the holder stops reaching the row's views through these
    // fields.
    target.linear_all = null;
    target.ivSewlPhoto = null;
    target.tvSewlName = null;
    target.tv_lineview = null;
    target.tv_cancel = null;
    target.tvSewlStatus = null;
    target.tvSewlScore = null;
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
  }
}
