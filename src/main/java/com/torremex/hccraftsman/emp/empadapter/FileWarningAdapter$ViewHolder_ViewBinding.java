/*
 * Fills the five TextView fields of a FileWarningAdapter.ViewHolder from its row view and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FileWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileWarningAdapter.ViewHolder target;

  public FileWarningAdapter$ViewHolder_ViewBinding(FileWarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or is not a TextView, and the quoted
    // field name goes into that message.
    target.tvFwSort = Utils.findRequiredViewAsType(source, R.id.tv_fw_sort, "field 'tvFwSort'", TextView.class);
    target.tvFwName = Utils.findRequiredViewAsType(source, R.id.tv_fw_name, "field 'tvFwName'", TextView.class);
    target.tvFwNumber = Utils.findRequiredViewAsType(source, R.id.tv_fw_number, "field 'tvFwNumber'", TextView.class);
    target.tvFwRate = Utils.findRequiredViewAsType(source, R.id.tv_fw_rate, "field 'tvFwRate'", TextView.class);
    target.tvFwLook = Utils.findRequiredViewAsType(source, R.id.tv_fw_look, "field 'tvFwLook'", TextView.class);
  }

  @Override
  public void unbind() {
    FileWarningAdapter.ViewHolder target = this.target;
    // Only the first unbind clears the fields; a second call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFwSort = null;
    target.tvFwName = null;
    target.tvFwNumber = null;
    target.tvFwRate = null;
    target.tvFwLook = null;
  }
}
