/*
 * Connects the three views that ProjectWagesFragment declares with @BindView to the inflated
 * layout and clears them again on unbind. The constructor fills the fields at once from the given
 * root view, and unbind may run only once.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProjectWagesFragment_ViewBinding implements Unbinder {
  private ProjectWagesFragment target;

  public ProjectWagesFragment_ViewBinding(ProjectWagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of another type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.tvAllpay = Utils.findRequiredViewAsType(source, R.id.tv_allpay, "field 'tvAllpay'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectWagesFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
    target.tvAllpay = null;
  }
}
