/*
 * Assigns the single image view of an ImageListAdapter row holder from the row view by id, and
 * nulls it on unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.ViewHolder target;

  /**
   * The lookup is required, so an absent id fails at once, naming the quoted field.
   */
  public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
