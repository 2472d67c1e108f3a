/*
 * Copies the loading_layout and xl_list views of the inflated layout into the fragment's
 * loadingLayout and xlList fields, and unbind nulls both again. findRequiredViewAsType throws if a
 * view is absent or of another type, naming the field. The binding keeps its target until unbind,
 * and calling unbind twice throws.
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

public class MyEvaluationFragment_ViewBinding implements Unbinder {
  private MyEvaluationFragment target;

  @UiThread
  public MyEvaluationFragment_ViewBinding(MyEvaluationFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
