/*
 * Fills the name text field and check image field of a JubaoNameListAdapter row holder from the
 * row view, and clears both again in unbind. A second unbind throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class JubaoNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JubaoNameListAdapter.ViewHolder target;

  public JubaoNameListAdapter$ViewHolder_ViewBinding(JubaoNameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If either id is absent from the row layout, this throws when the holder is built.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    JubaoNameListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.checkIv = null;
  }
}
