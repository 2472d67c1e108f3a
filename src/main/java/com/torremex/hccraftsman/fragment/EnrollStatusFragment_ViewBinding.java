/*
 * Finds the two views named by EnrollStatusFragment's @BindView fields and assigns them in the
 * constructor, then sets them back to null in unbind. findRequiredViewAsType fails if a view is
 * missing or has another type.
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

public class EnrollStatusFragment_ViewBinding implements Unbinder {
  private EnrollStatusFragment target;

  @UiThread
  public EnrollStatusFragment_ViewBinding(EnrollStatusFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollStatusFragment target = this.target;
    // unbind works once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
