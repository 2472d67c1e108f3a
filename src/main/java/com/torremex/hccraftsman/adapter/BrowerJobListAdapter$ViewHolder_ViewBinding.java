/*
 * Connects a BrowerJobListAdapter.ViewHolder to its row layout. The constructor finds each
 * required view in source by id and stores it in the matching holder field, and unbind drops those
 * references. ButterKnife.bind in the holder's constructor reaches this class by the holder's
 * name, so the two must stay in step. A field added to the holder with @BindView needs a lookup
 * here and a null-out in unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BrowerJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BrowerJobListAdapter.ViewHolder target;

  public BrowerJobListAdapter$ViewHolder_ViewBinding(BrowerJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not a TextView. The quoted field name only feeds that error message.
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
    target.tv_callflag = Utils.findRequiredViewAsType(source, R.id.tv_callflag, "field 'tv_callflag'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowerJobListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second call fail here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_callflag=null;
  }
}
