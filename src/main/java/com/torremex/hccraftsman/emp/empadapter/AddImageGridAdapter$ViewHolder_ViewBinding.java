/*
 * Binds the two image views of an add-image grid cell holder from its inflated layout and clears
 * them again. The constructor fills the holder's fields, and unbind drops them.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AddImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddImageGridAdapter.ViewHolder target;

  @UiThread
  public AddImageGridAdapter$ViewHolder_ViewBinding(AddImageGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddImageGridAdapter.ViewHolder target = this.target;
    // Unbinding works only once, because the target reference is cleared first and a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.delIv = null;
  }
}
