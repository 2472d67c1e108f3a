/*
 * Looks up the photo and delete-icon ImageViews of an ImageGridAdapter row by id and assigns them
 * to the holder; unbind clears both.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageGridAdapter.ViewHolder target;

  /**
   * Each view is required, so a missing id fails immediately and the message names the quoted
   * field.
   */
  public ImageGridAdapter$ViewHolder_ViewBinding(ImageGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageGridAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo = null;
    target.delIv = null;
  }
}
