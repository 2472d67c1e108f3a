/*
 * Connects DataCenterExamStatisticsFragment's two view fields to the views with matching ids in
 * the inflated layout, throwing if either id is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DataCenterExamStatisticsFragment_ViewBinding implements Unbinder {
  private DataCenterExamStatisticsFragment target;

  public DataCenterExamStatisticsFragment_ViewBinding(DataCenterExamStatisticsFragment target,
      View source) {
    this.target = target;

    target.examRecyclerview = Utils.findRequiredViewAsType(source, R.id.exam_recyclerview, "field 'examRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    DataCenterExamStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examRecyclerview = null;
    target.loadingLayout = null;
  }
}
