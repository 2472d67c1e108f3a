/*
 * Wires a WorkerbenchMenuChildGridAdapter.ViewHolder to its grid cell. The constructor finds the
 * logo ImageView and the name and message-count TextViews by id in the source view and stores them
 * on the holder, failing on a missing or mistyped view. unbind nulls all three.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerbenchMenuChildGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerbenchMenuChildGridAdapter.ViewHolder target;

  public WorkerbenchMenuChildGridAdapter$ViewHolder_ViewBinding(
      WorkerbenchMenuChildGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.menuLogoIv = Utils.findRequiredViewAsType(source, R.id.menu_logo_iv, "field 'menuLogoIv'", ImageView.class);
    target.menuNameTv = Utils.findRequiredViewAsType(source, R.id.menu_name_tv, "field 'menuNameTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerbenchMenuChildGridAdapter.ViewHolder target = this.target;
    // A repeated unbind fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLogoIv = null;
    target.menuNameTv = null;
    target.msgCountTv = null;
  }
}
