/*
 * Generated ButterKnife binding: the constructor finds the list and loading layout in the inflated
 * view and assigns them into the fragment. unbind nulls both and throws on a second call. Each
 * lookup fails if the view is absent or of another type.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyApplyInfoFragment_ViewBinding implements Unbinder {
  private MyApplyInfoFragment target;

  public MyApplyInfoFragment_ViewBinding(MyApplyInfoFragment target, View source) {
    this.target = target;

    target.xlApplyList = Utils.findRequiredViewAsType(source, R.id.xl_apply_list, "field 'xlApplyList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyApplyInfoFragment target = this.target;
    // target is nulled after the first unbind, so a repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlApplyList = null;
    target.loadingLayout = null;
  }
}
