/*
 * Fills the five view fields of an IdleListAdapter row holder (time, title, content, detail text
 * and photo) from the row view by id, and clears them on unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IdleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IdleListAdapter.ViewHolder target;

  /**
   * Every lookup is required: if an id is absent from source, the lookup fails right away and the
   * error names the quoted field.
   */
  public IdleListAdapter$ViewHolder_ViewBinding(IdleListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdleListAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_detail = null;
    target.iv_photo = null;
  }
}
