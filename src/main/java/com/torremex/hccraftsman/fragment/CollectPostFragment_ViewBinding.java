/*
 * Assigns the job-post fragment's recycler view and loading layout fields from views found by id
 * in the inflated layout, and clears them in unbind. A missing or wrongly typed view makes binding
 * fail, and calling unbind a second time throws because the target has already been cleared.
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

public class CollectPostFragment_ViewBinding implements Unbinder {
  private CollectPostFragment target;

  @UiThread
  public CollectPostFragment_ViewBinding(CollectPostFragment target, View source) {
    this.target = target;

    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.loadingLayout = null;
  }
}
