/*
 * Attaches the loading layout and the list view from the fragment's layout to
 * SalaryDetailsFargment's fields by id, failing if either is missing or of another type; unbind()
 * nulls both.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SalaryDetailsFargment_ViewBinding implements Unbinder {
  private SalaryDetailsFargment target;

  public SalaryDetailsFargment_ViewBinding(SalaryDetailsFargment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SalaryDetailsFargment target = this.target;
    // target is cleared just below, so this check makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
