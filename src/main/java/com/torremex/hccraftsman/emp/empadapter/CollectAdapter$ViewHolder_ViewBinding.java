/*
 * Connects the five view fields of a CollectAdapter.ViewHolder to the widgets of one inflated row,
 * and clears them again on unbind. Binding is all or nothing: every id must be present in the row
 * layout.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder target;

  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when an id is missing.
    target.tvCollectPposition = Utils.findRequiredViewAsType(source, R.id.tv_collect_position, "field 'tvCollectPposition'", TextView.class);
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvCollectIdcard = Utils.findRequiredViewAsType(source, R.id.tv_collect_idcard, "field 'tvCollectIdcard'", TextView.class);
    target.tvCollectDate = Utils.findRequiredViewAsType(source, R.id.tv_collect_date, "field 'tvCollectDate'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes unbind a one-time call; a second call
    // finds null here and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectPposition = null;
    target.tvCollectName = null;
    target.tvCollectIdcard = null;
    target.tvCollectDate = null;
    target.llCollect = null;
  }
}
