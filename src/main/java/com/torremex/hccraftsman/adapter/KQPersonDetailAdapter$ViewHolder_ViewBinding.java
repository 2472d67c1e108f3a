/*
 * Assigns the number, time and count text fields and the outer layout of a KQPersonDetailAdapter
 * row holder from its view, and nulls them in unbind. Each lookup throws if the id is absent or
 * the view is not of the requested class.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class KQPersonDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KQPersonDetailAdapter.ViewHolder target;

  public KQPersonDetailAdapter$ViewHolder_ViewBinding(KQPersonDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KQPersonDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.tvNum = null;
    target.tvTime = null;
    target.tv_count = null;
    target.linear_all = null;
  }
}
