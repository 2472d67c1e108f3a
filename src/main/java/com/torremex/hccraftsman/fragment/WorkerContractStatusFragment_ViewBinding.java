/*
 * Binds loading_layout and xl_list from the inflated view onto WorkerContractStatusFragment's
 * fields. findRequiredViewAsType throws if either view is missing or has the wrong type. unbind
 * clears both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WorkerContractStatusFragment_ViewBinding implements Unbinder {
  private WorkerContractStatusFragment target;

  public WorkerContractStatusFragment_ViewBinding(WorkerContractStatusFragment target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerContractStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what lets a repeated unbind be detected.
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
