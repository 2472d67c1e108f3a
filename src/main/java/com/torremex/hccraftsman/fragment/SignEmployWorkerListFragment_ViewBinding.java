/*
 * Binds the fragment's recycler view and loading layout from the inflated root, failing when
 * either id is absent or has the wrong type. unbind nulls both fields and the target, so the
 * fragment holds no stale views.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SignEmployWorkerListFragment_ViewBinding implements Unbinder {
  private SignEmployWorkerListFragment target;

  @UiThread
  public SignEmployWorkerListFragment_ViewBinding(SignEmployWorkerListFragment target, View source) {
    this.target = target;

    target.workerRecyclerview = Utils.findRequiredViewAsType(source, R.id.worker_recyclerview, "field 'workerRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignEmployWorkerListFragment target = this.target;
    // A second call finds target null and throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workerRecyclerview = null;
    target.loadingLayout = null;
  }
}
