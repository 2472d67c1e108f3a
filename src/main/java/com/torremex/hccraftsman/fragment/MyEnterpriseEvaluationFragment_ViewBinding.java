/*
 * Binds the fragment's loading_layout and xl_list views from the inflated layout into its
 * loadingLayout and xlList fields, and unbind sets both fields back to null.
 * findRequiredViewAsType throws when either id is missing or has the wrong type, naming the field
 * in its message. The binding holds the fragment until unbind, and a second unbind throws.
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

public class MyEnterpriseEvaluationFragment_ViewBinding implements Unbinder {
  private MyEnterpriseEvaluationFragment target;

  @UiThread
  public MyEnterpriseEvaluationFragment_ViewBinding(MyEnterpriseEvaluationFragment target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEnterpriseEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
  }
}
