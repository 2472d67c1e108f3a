/*
 * Links the seven view fields of a MyProjectListAdapter.ViewHolder to views in its item layout and
 * releases them again. The constructor finds each id under source and stores the view on the
 * holder, throwing if an id is missing or has another widget class; unbind nulls those fields and
 * the stored target.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyProjectListAdapter.ViewHolder target;

  public MyProjectListAdapter$ViewHolder_ViewBinding(MyProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_totime = Utils.findRequiredViewAsType(source, R.id.tv_totime, "field 'tv_totime'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyProjectListAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws here rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_totime = null;
    target.tv_delete = null;
    target.tv_edit = null;
    target.tv_close = null;
    target.tv_status = null;
    target.linear_all = null;
  }
}
