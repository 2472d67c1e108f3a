/*
 * Fills the seven TextView fields of a TaskContractAdapter.ViewHolder from a row view and clears
 * them in unbind. ButterKnife.bind in the holder's constructor reaches this class through the
 * holder's binary name plus _ViewBinding. Each field stays set until unbind, which may run only
 * once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TaskContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskContractAdapter.ViewHolder target;

  @UiThread
  public TaskContractAdapter$ViewHolder_ViewBinding(TaskContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not a TextView; the quoted field name
    // is used in that message.
    target.tvTcPosition = Utils.findRequiredViewAsType(source, R.id.tv_tc_position, "field 'tvTcPosition'", TextView.class);
    target.tvTcBelongBook = Utils.findRequiredViewAsType(source, R.id.tv_tc_belong_book, "field 'tvTcBelongBook'", TextView.class);
    target.tvTcName = Utils.findRequiredViewAsType(source, R.id.tv_tc_name, "field 'tvTcName'", TextView.class);
    target.tvTcCreater = Utils.findRequiredViewAsType(source, R.id.tv_tc_creater, "field 'tvTcCreater'", TextView.class);
    target.tvTcNums = Utils.findRequiredViewAsType(source, R.id.tv_tc_nums, "field 'tvTcNums'", TextView.class);
    target.tvTcInfo = Utils.findRequiredViewAsType(source, R.id.tv_tc_info, "field 'tvTcInfo'", TextView.class);
    target.tvTcLook = Utils.findRequiredViewAsType(source, R.id.tv_tc_look, "field 'tvTcLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContractAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTcPosition = null;
    target.tvTcBelongBook = null;
    target.tvTcName = null;
    target.tvTcCreater = null;
    target.tvTcNums = null;
    target.tvTcInfo = null;
    target.tvTcLook = null;
  }
}
