/*
 * Fills the five TextView fields of a TaskBookAdapter.ViewHolder from an inflated row view, and
 * clears them again in unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary class name plus the _ViewBinding suffix. It then calls the two-argument
 * constructor, after which unbind may be called once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TaskBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskBookAdapter.ViewHolder target;

  @UiThread
  public TaskBookAdapter$ViewHolder_ViewBinding(TaskBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a TextView; the
    // quoted text names the field in that error.
    target.tvTbPosition = Utils.findRequiredViewAsType(source, R.id.tv_tb_position, "field 'tvTbPosition'", TextView.class);
    target.tvTbNumber = Utils.findRequiredViewAsType(source, R.id.tv_tb_number, "field 'tvTbNumber'", TextView.class);
    target.tvTbName = Utils.findRequiredViewAsType(source, R.id.tv_tb_name, "field 'tvTbName'", TextView.class);
    target.tvTbCount = Utils.findRequiredViewAsType(source, R.id.tv_tb_count, "field 'tvTbCount'", TextView.class);
    target.tvTbManager = Utils.findRequiredViewAsType(source, R.id.tv_tb_manager, "field 'tvTbManager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookAdapter.ViewHolder target = this.target;
    // Setting target to null is what marks the bindings as cleared, so a second unbind throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTbPosition = null;
    target.tvTbNumber = null;
    target.tvTbName = null;
    target.tvTbCount = null;
    target.tvTbManager = null;
  }
}
