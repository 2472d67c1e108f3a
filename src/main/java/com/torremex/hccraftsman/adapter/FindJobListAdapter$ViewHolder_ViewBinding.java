/*
 * Binds each view field of a FindJobListAdapter.ViewHolder to its view inside an inflated row, and
 * clears those fields again on unbind. The constructor looks up fourteen views by resource id
 * under the given source view and assigns them to the holder. unbind drops the holder reference
 * and nulls the same fourteen fields. It works only once: a second call finds the target already
 * null and throws.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FindJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; setting it to null in unbind is what marks the binding as
   * cleared.
   */
  private FindJobListAdapter.ViewHolder target;

  public FindJobListAdapter$ViewHolder_ViewBinding(FindJobListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view has
    // another type, and the quoted field name appears in that error message.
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
    target.iv_urgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'iv_urgent'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the holder to a local before clearing the field lets the lines below still reach it
    // to null its views.
    FindJobListAdapter.ViewHolder target = this.target;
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
    target.iv_urgent = null;
  }
}
