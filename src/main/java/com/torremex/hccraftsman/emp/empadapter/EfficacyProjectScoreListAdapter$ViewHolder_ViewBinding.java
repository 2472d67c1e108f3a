package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Loaded by ButterKnife.bind from the holder's class name, so the two names must stay in step.
 */
public class EfficacyProjectScoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EfficacyProjectScoreListAdapter.ViewHolder target;

  public EfficacyProjectScoreListAdapter$ViewHolder_ViewBinding(EfficacyProjectScoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a TextView.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    EfficacyProjectScoreListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    target.tvName = null;
    target.tvScore = null;
  }
}
