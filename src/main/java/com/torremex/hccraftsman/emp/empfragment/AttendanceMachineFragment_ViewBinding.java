/*
 * Binds AttendanceMachineFragment's fourteen view fields to views found by id in the given root
 * view and clears them again on unbind. The constructor must run after the layout is inflated, as
 * ButterKnife.bind(this, mView) in onCreateView does. Each lookup throws, naming the field, if its
 * id is missing or its view has another type. unbind may be called only once. After it, the
 * fragment's view fields are null, so code that touches them must not run.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class AttendanceMachineFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where a null value marks the bindings as cleared.
   */
  private AttendanceMachineFragment target;

  @UiThread
  public AttendanceMachineFragment_ViewBinding(AttendanceMachineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and type-checks the view. A TextView id that points at
    // another kind of view fails here rather than later at use.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    // LoadingLayout is type-checked like the others, so a layout with a different view at this id
    // fails during binding.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceMachineFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are cleared, and the views themselves are left untouched.
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;
    target.rlMachine = null;
    target.loadingLayout = null;
  }
}
