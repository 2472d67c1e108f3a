/*
 * Binds the fragment's card list and loading layout to views found by id in the inflated layout,
 * and clears both fields on unbind. Unbind works once; after that it throws IllegalStateException.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewCardFragment_ViewBinding implements Unbinder {
  private NewCardFragment target;

  /**
   * A missing view, or one of the wrong type, makes the lookup fail with the field named in the
   * error.
   */
  public NewCardFragment_ViewBinding(NewCardFragment target, View source) {
    this.target = target;

    target.xlCollectList = Utils.findRequiredViewAsType(source, R.id.xl_collect_list, "field 'xlCollectList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    NewCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlCollectList = null;
    target.loadingLayout = null;
  }
}
