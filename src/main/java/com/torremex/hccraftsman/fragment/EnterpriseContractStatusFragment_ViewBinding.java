/*
 * ButterKnife binder that assigns the status fragment's loadingLayout and xlList from the inflated
 * view and sets both back to null when unbound.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnterpriseContractStatusFragment_ViewBinding implements Unbinder {
  private EnterpriseContractStatusFragment target;

  public EnterpriseContractStatusFragment_ViewBinding(EnterpriseContractStatusFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, when an id is absent from the layout or is not the expected view
    // type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseContractStatusFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
