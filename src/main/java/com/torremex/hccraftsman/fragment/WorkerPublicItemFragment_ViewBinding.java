/*
 * Binds xl_list and loading_layout from the inflated view onto WorkerPublicItemFragment's fields,
 * and findRequiredViewAsType throws when either view is missing or has the wrong type. unbind
 * nulls both fields and forgets the target, so calling it twice raises IllegalStateException.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WorkerPublicItemFragment_ViewBinding implements Unbinder {
  private WorkerPublicItemFragment target;

  public WorkerPublicItemFragment_ViewBinding(WorkerPublicItemFragment target, View source) {
    this.target = target;

    target.xl_list = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xl_list'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    WorkerPublicItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check.
    this.target = null;

    target.xl_list = null;
    target.loadingLayout = null;
  }
}
