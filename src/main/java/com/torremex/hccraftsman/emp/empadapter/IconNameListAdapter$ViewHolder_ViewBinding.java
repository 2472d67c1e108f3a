/*
 * Binds the ImageView and the two TextViews of an IconNameListAdapter.ViewHolder to the views with
 * matching ids in its row, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by name.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IconNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconNameListAdapter.ViewHolder target;

  public IconNameListAdapter$ViewHolder_ViewBinding(IconNameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IconNameListAdapter.ViewHolder target = this.target;
    // Unbind may run once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.msgCountTv = null;
  }
}
