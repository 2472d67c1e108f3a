/*
 * Finds the fragment's loading layout and list view by id in the inflated view and assigns them to
 * its fields. It throws if either view is missing or of the wrong type, and it clears both fields
 * again on unbind.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TechnologyEfficiencyFragment_ViewBinding implements Unbinder {
  private TechnologyEfficiencyFragment target;

  public TechnologyEfficiencyFragment_ViewBinding(TechnologyEfficiencyFragment target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xl_te_list = Utils.findRequiredViewAsType(source, R.id.xl_te_list, "field 'xl_te_list'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TechnologyEfficiencyFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xl_te_list = null;
  }
}
