/*
 * Connects the three view fields of an IconNameListAdapter view holder to the icon, name and count
 * views inside a row, and empties those fields again on unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IconNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconNameListAdapter.ViewHolder target;

  /**
   * Each id is looked up under source and cast to the field's widget type; a missing view fails at
   * once, naming the quoted field.
   */
  public IconNameListAdapter$ViewHolder_ViewBinding(IconNameListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IconNameListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.msgCountTv = null;
  }
}
