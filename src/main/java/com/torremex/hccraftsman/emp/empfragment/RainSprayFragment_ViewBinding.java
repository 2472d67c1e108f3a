/*
 * Connects RainSprayFragment's annotated view fields to views found by id in the inflated layout,
 * and disconnects them again. The constructor fills every field with Utils.findRequiredViewAsType,
 * which fails when an id is missing or the view has a different type. unbind releases the target
 * first and then nulls each of the seventeen fields, so the fragment holds no destroyed views. Any
 * use of these fields after unbind meets null.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class RainSprayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; it also serves as the already-unbound
   * flag.
   */
  private RainSprayFragment target;

  public RainSprayFragment_ViewBinding(RainSprayFragment target, View source) {
    this.target = target;

    // The quoted text names the field so a failed lookup reports which binding broke. The order of
    // lookups has no effect, since each one is independent.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlRain = Utils.findRequiredViewAsType(source, R.id.rl_rain, "field 'rlRain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RainSprayFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the local copy, since this.target was cleared first.
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwoLine = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThreeLine = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFourLine = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;
    target.loadingLayout = null;
    target.rlRain = null;
  }
}
