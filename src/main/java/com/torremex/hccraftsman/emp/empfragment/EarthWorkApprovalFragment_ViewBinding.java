/*
 * Binds the fragment's three annotated fields to the views with matching ids in the inflated
 * layout, failing if a view is absent or of another type, and sets them back to null on unbind.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EarthWorkApprovalFragment_ViewBinding implements Unbinder {
  private EarthWorkApprovalFragment target;

  public EarthWorkApprovalFragment_ViewBinding(EarthWorkApprovalFragment target, View source) {
    this.target = target;

    target.etEwaSearch = Utils.findRequiredViewAsType(source, R.id.et_ewa_search, "field 'etEwaSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlEwaList = Utils.findRequiredViewAsType(source, R.id.xl_ewa_list, "field 'xlEwaList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    EarthWorkApprovalFragment target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEwaSearch = null;
    target.loadingLayout = null;
    target.xlEwaList = null;
  }
}
