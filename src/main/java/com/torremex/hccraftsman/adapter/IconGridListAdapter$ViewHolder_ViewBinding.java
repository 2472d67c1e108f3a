/*
 * Connects an IconGridListAdapter.ViewHolder to its grid cell layout by finding the icon image,
 * name text and count text by id and storing them in the holder. On unbind it clears those fields
 * a single time, throwing if the bindings were already cleared.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IconGridListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconGridListAdapter.ViewHolder target;

  public IconGridListAdapter$ViewHolder_ViewBinding(IconGridListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist with the stated type, or the lookup fails and names the field in its
    // error.
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IconGridListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.countTv = null;
  }
}
