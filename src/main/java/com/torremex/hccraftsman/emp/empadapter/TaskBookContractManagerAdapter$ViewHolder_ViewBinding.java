/*
 * Fills the six TextView fields of a TaskBookContractManagerAdapter.ViewHolder from a row view and
 * clears them in unbind. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's binary name plus _ViewBinding and runs the constructor. The fields stay valid until
 * unbind, which may run only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TaskBookContractManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskBookContractManagerAdapter.ViewHolder target;

  @UiThread
  public TaskBookContractManagerAdapter$ViewHolder_ViewBinding(
      TaskBookContractManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is absent from source or names a view that is not a TextView; the quoted
    // field name appears in the error message.
    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmBelong = Utils.findRequiredViewAsType(source, R.id.tv_cm_belong, "field 'tvCmBelong'", TextView.class);
    target.tvCmName = Utils.findRequiredViewAsType(source, R.id.tv_cm_name, "field 'tvCmName'", TextView.class);
    target.tvCmCreator = Utils.findRequiredViewAsType(source, R.id.tv_cm_creator, "field 'tvCmCreator'", TextView.class);
    target.tvCmInfo = Utils.findRequiredViewAsType(source, R.id.tv_cm_info, "field 'tvCmInfo'", TextView.class);
    target.tvCmLook = Utils.findRequiredViewAsType(source, R.id.tv_cm_look, "field 'tvCmLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookContractManagerAdapter.ViewHolder target = this.target;
    // The nulled target shows that unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmPosition = null;
    target.tvCmBelong = null;
    target.tvCmName = null;
    target.tvCmCreator = null;
    target.tvCmInfo = null;
    target.tvCmLook = null;
  }
}
