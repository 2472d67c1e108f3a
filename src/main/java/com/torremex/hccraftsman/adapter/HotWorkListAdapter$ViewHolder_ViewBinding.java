/*
 * Connects a HotWorkListAdapter.ViewHolder to its row layout. The constructor looks up thirteen
 * text views by id under the item view and stores each in the holder's matching field: worker
 * type, salary, seven numbered labels, time, badge, description and location. unbind releases all
 * of them, and can do so only once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class HotWorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotWorkListAdapter.ViewHolder target;

  public HotWorkListAdapter$ViewHolder_ViewBinding(HotWorkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field description
    // names the failing field in the error Butter Knife raises when it does not.
    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'tvLabelThree'", TextView.class);
    target.tvLabelFour = Utils.findRequiredViewAsType(source, R.id.tv_label_four, "field 'tvLabelFour'", TextView.class);
    target.tvLabelFive = Utils.findRequiredViewAsType(source, R.id.tv_label_five, "field 'tvLabelFive'", TextView.class);
    target.tvLabelSix = Utils.findRequiredViewAsType(source, R.id.tv_label_six, "field 'tvLabelSix'", TextView.class);
    target.tvLabelSeven = Utils.findRequiredViewAsType(source, R.id.tv_label_seven, "field 'tvLabelSeven'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
  }

  @Override
  public void unbind() {
    HotWorkListAdapter.ViewHolder target = this.target;
    // Only the first unbind finds a target. The reference is nulled before the fields are cleared,
    // so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder itself is still
    // referenced.
    target.tvWorkerType = null;
    target.tvSalary = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.tvLabelThree = null;
    target.tvLabelFour = null;
    target.tvLabelFive = null;
    target.tvLabelSix = null;
    target.tvLabelSeven = null;
    target.tvTime = null;
    target.tv_label = null;
    target.tv_desc = null;
    target.tv_location = null;
  }
}
