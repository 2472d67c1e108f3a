package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding" and calls this
 * (target, View) constructor. Renaming either class or changing the signature breaks binding at
 * runtime.
 */
public class EarthWorkDiscardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarthWorkDiscardAdapter.ViewHolder target;

  public EarthWorkDiscardAdapter$ViewHolder_ViewBinding(EarthWorkDiscardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or is not a TextView. The
    // quoted field name goes into that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_ewd_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_ewd_project, "field 'tvProject'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_ewd_num, "field 'tvNum'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_ewd_period, "field 'tvPeriod'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_ewd_build, "field 'tvBuild'", TextView.class);
    target.tvSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_ewd_supervisor, "field 'tvSupervisor'", TextView.class);
    target.tvConstruct = Utils.findRequiredViewAsType(source, R.id.tv_ewd_construct, "field 'tvConstruct'", TextView.class);
  }

  @Override
  public void unbind() {
    EarthWorkDiscardAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvProject = null;
    target.tvNum = null;
    target.tvPeriod = null;
    target.tvBuild = null;
    target.tvSupervisor = null;
    target.tvConstruct = null;
  }
}
