/*
 * Binds an attachment row's serial number, type icon, name and delete icon views to the fields of
 * PmAttachmentChildListAdapter.ViewHolder when constructed, and clears those fields again in
 * unbind.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PmAttachmentChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PmAttachmentChildListAdapter.ViewHolder target;

  @UiThread
  public PmAttachmentChildListAdapter$ViewHolder_ViewBinding(
      PmAttachmentChildListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view found there has another
    // type.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.imageTypeIv = Utils.findRequiredViewAsType(source, R.id.image_type_iv, "field 'imageTypeIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PmAttachmentChildListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.imageTypeIv = null;
    target.nameTv = null;
    target.delIv = null;
  }
}
