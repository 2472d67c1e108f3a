package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ButterKnife.bind finds this class by the holder's class name plus "_ViewBinding", so the name
 * must stay in step.
 */
public class EfficacyXmzjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EfficacyXmzjAdapter.ViewHolder target;

  public EfficacyXmzjAdapter$ViewHolder_ViewBinding(EfficacyXmzjAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    EfficacyXmzjAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDays = null;
    target.tvScore = null;
    target.tvRank = null;
  }
}
