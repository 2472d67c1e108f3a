/*
 * Connects a RecommendJobListAdapter.ViewHolder to its row's views. The constructor finds fourteen
 * TextViews in the source view by id and stores each in the matching holder field, and unbind
 * drops the target and sets every one of those fields back to null. The holder's constructor
 * reaches this class through ButterKnife.bind, which picks it by the holder's class name. Each
 * field on the holder therefore needs a lookup here and a reset in unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class RecommendJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendJobListAdapter.ViewHolder target;

  @UiThread
  public RecommendJobListAdapter$ViewHolder_ViewBinding(RecommendJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw, naming the field
    // from the quoted string.
    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'tvLabelThree'", TextView.class);
    target.tvLabelFour = Utils.findRequiredViewAsType(source, R.id.tv_label_four, "field 'tvLabelFour'", TextView.class);
    target.tvLabelFive = Utils.findRequiredViewAsType(source, R.id.tv_label_five, "field 'tvLabelFive'", TextView.class);
    target.tvLabelSix = Utils.findRequiredViewAsType(source, R.id.tv_label_six, "field 'tvLabelSix'", TextView.class);
    target.tvLabelSeven = Utils.findRequiredViewAsType(source, R.id.tv_label_seven, "field 'tvLabelSeven'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendJobListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkerType = null;
    target.tvJobName = null;
    target.tvSalary = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.tvLabelThree = null;
    target.tvLabelFour = null;
    target.tvLabelFive = null;
    target.tvLabelSix = null;
    target.tvLabelSeven = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tv_label=null;
    target.tv_desc=null;
  }
}
