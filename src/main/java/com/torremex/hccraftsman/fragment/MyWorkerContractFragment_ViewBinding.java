/*
 * Binds the fragment's list and loading-layout fields to views found by id in the inflated layout,
 * and clears them again on unbind. A second unbind throws IllegalStateException, because the first
 * one drops the target reference.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyWorkerContractFragment_ViewBinding implements Unbinder {
  private MyWorkerContractFragment target;

  /**
   * Each lookup fails if the id is missing or the view has another type, and the quoted field name
   * appears in the error.
   */
  public MyWorkerContractFragment_ViewBinding(MyWorkerContractFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWorkerContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
