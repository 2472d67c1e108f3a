/*
 * Connects the views of one temporary-worker row to a FindTemporaryListAdapter.ViewHolder and lets
 * them be released again. The constructor finds each view under source by id and stores it in the
 * holder, where some fields use names that differ from their ids, such as ivImg for iv_img. unbind
 * clears the holder reference and then every field.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FindTemporaryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind sees this and throws.
   */
  private FindTemporaryListAdapter.ViewHolder target;

  @UiThread
  public FindTemporaryListAdapter$ViewHolder_ViewBinding(FindTemporaryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw an IllegalStateException quoting
    // the field text. The row layout must therefore contain every id listed here.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_pjname = Utils.findRequiredViewAsType(source, R.id.tv_pjname, "field 'tv_pjname'", TextView.class);
    target.tv_sexandyear = Utils.findRequiredViewAsType(source, R.id.tv_sexandyear, "field 'tv_sexandyear'", TextView.class);
    target.tv_health = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tv_health'", TextView.class);
    target.tv_health_result = Utils.findRequiredViewAsType(source, R.id.tv_health_result, "field 'tv_health_result'", TextView.class);
    target.tv_health_time = Utils.findRequiredViewAsType(source, R.id.tv_health_time, "field 'tv_health_time'", TextView.class);
    target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTemporaryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder is released once and any later call fails fast.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tv_phone = null;
    target.tv_idcard = null;
    target.tv_pjname = null;
    target.tv_sexandyear = null;
    target.tv_health = null;
    target.tv_health_result = null;
    target.tv_health_time = null;
    target.linearAll = null;
  }
}
