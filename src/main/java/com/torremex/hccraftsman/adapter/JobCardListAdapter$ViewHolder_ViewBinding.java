/*
 * Connects the views of one recommended-job card to the fields of JobCardListAdapter.ViewHolder,
 * and clears them again. The holder's constructor calls ButterKnife.bind, which reaches this
 * constructor, and it looks up each view by id under the card's root. unbind sets the same fields
 * back to null and works once per instance.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class JobCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as used up.
   */
  private JobCardListAdapter.ViewHolder target;

  /**
   * Each lookup is required and typed. If a view is missing from source or is not a TextView, the
   * call throws with the quoted field description in its message.
   */
  public JobCardListAdapter$ViewHolder_ViewBinding(JobCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'tvLabelThree'", TextView.class);
    target.tvLabelFour = Utils.findRequiredViewAsType(source, R.id.tv_label_four, "field 'tvLabelFour'", TextView.class);
    target.tvLabelFive = Utils.findRequiredViewAsType(source, R.id.tv_label_five, "field 'tvLabelFive'", TextView.class);
    target.tvLabelSix = Utils.findRequiredViewAsType(source, R.id.tv_label_six, "field 'tvLabelSix'", TextView.class);
    target.tvLabelSeven = Utils.findRequiredViewAsType(source, R.id.tv_label_seven, "field 'tvLabelSeven'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    JobCardListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the card's views.
    target.tvWorkerType = null;
    target.tvSalary = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.tvLabelThree = null;
    target.tvLabelFour = null;
    target.tvLabelFive = null;
    target.tvLabelSix = null;
    target.tvLabelSeven = null;
    target.tv_location = null;
    target.tvTime = null;
    target.tv_label = null;
    target.tv_desc = null;
  }
}
