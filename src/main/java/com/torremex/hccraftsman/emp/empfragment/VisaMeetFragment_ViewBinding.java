/*
 * Assigns the three view fields of VisaMeetFragment from its inflated layout and clears them again
 * in unbind. Utils.findRequiredViewAsType looks each view up by id and fails if a view is missing
 * or of another type. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VisaMeetFragment_ViewBinding implements Unbinder {
  private VisaMeetFragment target;

  public VisaMeetFragment_ViewBinding(VisaMeetFragment target, View source) {
    this.target = target;

    target.etVmSearch = Utils.findRequiredViewAsType(source, R.id.et_vm_search, "field 'etVmSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlVmList = Utils.findRequiredViewAsType(source, R.id.xl_vm_list, "field 'xlVmList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    VisaMeetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVmSearch = null;
    target.loadingLayout = null;
    target.xlVmList = null;
  }
}
