/*
 * Binds the four views of a BottomOrderPop (the LoadingLayout, the XRecyclerView, the search
 * EditText and the cancel text) by id lookup and cast under a source view, defaulting the source
 * to the popup itself. Each required lookup throws if the id is missing or its type differs.
 * unbind nulls all four fields and throws on a second call.
 */
package com.torremex.hccraftsman.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BottomOrderPop_ViewBinding implements Unbinder {
  private BottomOrderPop target;

  @UiThread
  public BottomOrderPop_ViewBinding(BottomOrderPop target) {
    this(target, target);
  }

  @UiThread
  public BottomOrderPop_ViewBinding(BottomOrderPop target, View source) {
    this.target = target;

    // Run during ButterKnife.bind in onCreate, before initView uses these fields.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomOrderPop target = this.target;
    // Clearing target first makes any repeated unbind fail here rather than clear fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
    target.et_search = null;
    target.tv_cancel = null;
  }
}
