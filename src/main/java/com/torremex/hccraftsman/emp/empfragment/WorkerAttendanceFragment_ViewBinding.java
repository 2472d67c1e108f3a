/*
 * Assigns each of the fragment's twelve bound fields from the inflated view by id, and on unbind
 * sets all of them back to null. Each lookup passes the field name, so a missing view or one of
 * the wrong type fails with a message naming that field. The binding holds the fragment only until
 * unbind, and a second unbind throws because that reference is already gone.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class WorkerAttendanceFragment_ViewBinding implements Unbinder {
  private WorkerAttendanceFragment target;

  /**
   * Called with the fragment and its inflated root; all twelve views must exist under that root
   * with the expected types, or construction fails.
   */
  public WorkerAttendanceFragment_ViewBinding(WorkerAttendanceFragment target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlAttendanceList = Utils.findRequiredViewAsType(source, R.id.xl_attendance_list, "field 'xlAttendanceList'", RecyclerView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    WorkerAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree, so any later use
    // of them in the fragment sees null until the next bind.
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.loadingLayout = null;
    target.xlAttendanceList = null;
    target.myMainScrollView = null;
  }
}
