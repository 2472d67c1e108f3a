/*
 * Fills the image-grid ViewHolder's two image fields from the inflated cell layout when
 * ButterKnife binds the holder, and clears them on unbind. Calling unbind twice throws
 * IllegalStateException.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseImageGridAdapter.ViewHolder target;

  public EnterpriseImageGridAdapter$ViewHolder_ViewBinding(EnterpriseImageGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the cell layout lacks this id or the view is not an ImageView.
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterpriseImageGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.delIv = null;
  }
}
