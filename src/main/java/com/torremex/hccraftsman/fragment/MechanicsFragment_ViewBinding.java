/*
 * Generated ButterKnife binding: the constructor looks up both required views in the inflated
 * layout and stores them in the fragment's fields. unbind clears them and rejects a second call.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MechanicsFragment_ViewBinding implements Unbinder {
  private MechanicsFragment target;

  public MechanicsFragment_ViewBinding(MechanicsFragment target, View source) {
    this.target = target;

    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MechanicsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.loadingLayout = null;
  }
}
