/*
 * Looks up each view of one ProgressStatisticsAdapter row by resource id and stores it in the
 * matching ViewHolder field. unbind clears those fields again. The constructor does every lookup
 * at once, so all ten fields can be used as soon as it returns. unbind may be called only once per
 * instance.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProgressStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProgressStatisticsAdapter.ViewHolder target;

  /**
   * Each lookup casts the view it finds to the class given. The quoted string names the field in
   * the exception thrown when the id is missing from source or the view has another type.
   */
  public ProgressStatisticsAdapter$ViewHolder_ViewBinding(ProgressStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLaslName = Utils.findRequiredViewAsType(source, R.id.tv_lasl_name, "field 'tvLaslName'", TextView.class);
    target.tvLaslStatus = Utils.findRequiredViewAsType(source, R.id.tv_lasl_status, "field 'tvLaslStatus'", ImageView.class);
    target.flPlan = Utils.findRequiredViewAsType(source, R.id.fl_plan, "field 'flPlan'", FrameLayout.class);
    target.flActual = Utils.findRequiredViewAsType(source, R.id.fl_actual, "field 'flActual'", FrameLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProgressStatisticsAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLaslName = null;
    target.tvLaslStatus = null;
    target.flPlan = null;
    target.flActual = null;
    target.tvOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.tvThree = null;
    target.llThree = null;
  }
}
