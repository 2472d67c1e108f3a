/*
 * Connects an IconNameGridListAdapter.ViewHolder to its cell layout by finding the icon image,
 * name text and message count badge by id and storing them in the holder. unbind clears them and
 * may run only once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IconNameGridListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconNameGridListAdapter.ViewHolder target;

  public IconNameGridListAdapter$ViewHolder_ViewBinding(IconNameGridListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IconNameGridListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.msgCountTv = null;
  }
}
