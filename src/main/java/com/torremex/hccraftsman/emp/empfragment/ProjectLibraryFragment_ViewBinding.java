/*
 * Binds the five views that the project library fragment uses into its fields, looking each one up
 * by id in the inflated view. unbind clears those fields again. There are no click listeners to
 * attach or remove.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProjectLibraryFragment_ViewBinding implements Unbinder {
  private ProjectLibraryFragment target;

  public ProjectLibraryFragment_ViewBinding(ProjectLibraryFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.etPlSearch = Utils.findRequiredViewAsType(source, R.id.et_pl_search, "field 'etPlSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlPlList = Utils.findRequiredViewAsType(source, R.id.xl_pl_list, "field 'xlPlList'", XRecyclerView.class);
    target.tvDateStatus = Utils.findRequiredViewAsType(source, R.id.tv_date_status, "field 'tvDateStatus'", TextView.class);
    target.tvClassStatus = Utils.findRequiredViewAsType(source, R.id.tv_class_status, "field 'tvClassStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectLibraryFragment target = this.target;
    // target is cleared first, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPlSearch = null;
    target.loadingLayout = null;
    target.xlPlList = null;
    target.tvDateStatus = null;
    target.tvClassStatus = null;
  }
}
