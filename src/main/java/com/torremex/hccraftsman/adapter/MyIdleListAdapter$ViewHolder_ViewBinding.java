/*
 * Looks up the seven views that MyIdleListAdapter.ViewHolder uses in an inflated row, keeps them
 * in the holder's fields, and clears them on unbind. The constructor binds all fields in one pass.
 * unbind succeeds once only, since it clears target and a repeat call throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyIdleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyIdleListAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType fails when an id is absent or its view is not the requested
   * class. The quoted name labels which field failed.
   */
  public MyIdleListAdapter$ViewHolder_ViewBinding(MyIdleListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_totime = Utils.findRequiredViewAsType(source, R.id.tv_totime, "field 'tv_totime'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the fields be nulled after the binding forgets it.
    MyIdleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_title = null;
    target.tv_totime = null;
    target.iv_img = null;
    target.tv_delete = null;
    target.tv_edit = null;
    target.tv_status = null;
  }
}
