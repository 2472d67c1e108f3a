/*
 * Copies the seven text views of a wage row from the inflated item view into the fields of
 * TeamWagesDetailAdapter.ViewHolder, looking each one up by id. unbind later clears those fields.
 * ButterKnife.bind in the holder's constructor runs this constructor, so the fields are set before
 * any row is bound.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TeamWagesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear its fields; it becomes null after the first unbind.
   */
  private TeamWagesDetailAdapter.ViewHolder target;

  @UiThread
  public TeamWagesDetailAdapter$ViewHolder_ViewBinding(TeamWagesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, so a
    // layout without one of these ids fails when the holder is built.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'tvCarno'", TextView.class);
    target.tvWorkday = Utils.findRequiredViewAsType(source, R.id.tv_workday, "field 'tvWorkday'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWagesDetailAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvCarno = null;
    target.tvWorkday = null;
    target.tvMoney = null;
    target.tvBz = null;
  }
}
