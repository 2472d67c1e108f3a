/*
 * Butter Knife binding for LeaseFragment: the constructor finds the list and the loading layout by
 * id and assigns them, throwing if either is missing or of another type; unbind nulls both.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LeaseFragment_ViewBinding implements Unbinder {
  private LeaseFragment target;

  public LeaseFragment_ViewBinding(LeaseFragment target, View source) {
    this.target = target;

    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    LeaseFragment target = this.target;
    // Clearing target first makes unbind single-use, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.loadingLayout = null;
  }
}
