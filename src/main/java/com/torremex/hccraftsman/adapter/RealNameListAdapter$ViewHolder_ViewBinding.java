/*
 * Connects a RealNameListAdapter.ViewHolder to the views inside one inflated row. The constructor
 * looks up six TextViews by id in the given source view and stores each in the matching holder
 * field, and unbind later clears them. ButterKnife.bind in the holder's constructor picks this
 * class by the holder's class name. A field added to the holder therefore needs a matching lookup
 * here and a reset in unbind.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class RealNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealNameListAdapter.ViewHolder target;

  @UiThread
  public RealNameListAdapter$ViewHolder_ViewBinding(RealNameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, and the quoted
    // field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_jobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tv_jobType'", TextView.class);
    target.tv_workerDegree = Utils.findRequiredViewAsType(source, R.id.tv_workerDegree, "field 'tv_workerDegree'", TextView.class);
    target.tv_entered = Utils.findRequiredViewAsType(source, R.id.tv_entered, "field 'tv_entered'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_worker_type = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tv_worker_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameListAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind work once; a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_jobType = null;
    target.tv_workerDegree = null;
    target.tv_entered = null;
    target.tv_age = null;
    target.tv_worker_type = null;
  }
}
