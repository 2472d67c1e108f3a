/*
 * Connects CollectClassFragment's list and loading layout fields to their views by id. A required
 * view missing from the layout causes an error. No click listeners are attached here, so unbind
 * only clears the two fields.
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

public class CollectClassFragment_ViewBinding implements Unbinder {
  private CollectClassFragment target;

  @UiThread
  public CollectClassFragment_ViewBinding(CollectClassFragment target, View source) {
    this.target = target;

    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectClassFragment target = this.target;
    // unbind may run only once. Because target is cleared on the next line, a second call fails
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.loadingLayout = null;
  }
}
