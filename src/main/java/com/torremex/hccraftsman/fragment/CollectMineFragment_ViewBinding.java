/*
 * Assigns the fragment's recycler view and loading layout fields from views found by id in the
 * inflated layout, and clears them again in unbind. Binding fails if either id is missing or has
 * another type, and a second unbind throws because the target reference has already been cleared.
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

public class CollectMineFragment_ViewBinding implements Unbinder {
  private CollectMineFragment target;

  @UiThread
  public CollectMineFragment_ViewBinding(CollectMineFragment target, View source) {
    this.target = target;

    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.loadingLayout = null;
  }
}
