/*
 * Fills the five view fields of a CardInfoAdapter row holder from its row layout and empties them
 * again on request. All lookups run in the constructor, so a holder is ready once built, and
 * unbind succeeds only once per binding.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CardInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardInfoAdapter.ViewHolder target;

  public CardInfoAdapter$ViewHolder_ViewBinding(CardInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // makes ButterKnife throw, naming the field from the description string.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvWorkerStatus = Utils.findRequiredViewAsType(source, R.id.tv_worker_status, "field 'tvWorkerStatus'", TextView.class);
    target.tvWorkerLabel = Utils.findRequiredViewAsType(source, R.id.tv_worker_label, "field 'tvWorkerLabel'", TextView.class);
    target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardInfoAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivStatus = null;
    target.tvWorkerStatus = null;
    target.tvWorkerLabel = null;
    target.llMyInfo = null;
  }
}
