/*
 * Fills the fragment's loading layout and list fields with views found by id in the inflated
 * layout, and clears them again on unbind. A missing or wrongly typed view makes the lookup fail.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WaitMatterListFragment_ViewBinding implements Unbinder {
  private WaitMatterListFragment target;

  public WaitMatterListFragment_ViewBinding(WaitMatterListFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.matterRecyclerView = Utils.findRequiredViewAsType(source, R.id.matter_recyclerView, "field 'matterRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitMatterListFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.matterRecyclerView = null;
  }
}
