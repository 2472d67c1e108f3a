/*
 * Wires the four row views of a DayKaoqinListAdapter.ViewHolder to their layout ids and releases
 * them again; ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding".
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DayKaoqinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayKaoqinListAdapter.ViewHolder target;

  public DayKaoqinListAdapter$ViewHolder_ViewBinding(DayKaoqinListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type; the
    // quoted text names the field in that error.
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dakaAddressTv = Utils.findRequiredViewAsType(source, R.id.daka_address_tv, "field 'dakaAddressTv'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    DayKaoqinListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.timeTv = null;
    target.dakaAddressTv = null;
    target.tv_tip = null;
  }
}
