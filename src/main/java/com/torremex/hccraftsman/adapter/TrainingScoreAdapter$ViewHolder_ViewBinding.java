/*
 * Binds the three text fields of a TrainingScoreAdapter.ViewHolder to the views with matching ids
 * under a row's root, and nulls them on unbind. A second unbind call throws because target is
 * cleared on the first.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TrainingScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private TrainingScoreAdapter.ViewHolder target;

  public TrainingScoreAdapter$ViewHolder_ViewBinding(TrainingScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error raised if the id is missing or is not a
    // TextView.
    target.tvTsName = Utils.findRequiredViewAsType(source, R.id.tv_ts_name, "field 'tvTsName'", TextView.class);
    target.tvTsTime = Utils.findRequiredViewAsType(source, R.id.tv_ts_time, "field 'tvTsTime'", TextView.class);
    target.tvTsScore = Utils.findRequiredViewAsType(source, R.id.tv_ts_score, "field 'tvTsScore'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTsName = null;
    target.tvTsTime = null;
    target.tvTsScore = null;
  }
}
