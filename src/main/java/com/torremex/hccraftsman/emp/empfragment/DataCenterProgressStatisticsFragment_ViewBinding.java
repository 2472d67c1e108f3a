/*
 * Connects DataCenterProgressStatisticsFragment's loading layout and list fields to the views with
 * matching ids, throwing if either id is missing or has the wrong type. unbind clears both fields.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DataCenterProgressStatisticsFragment_ViewBinding implements Unbinder {
  private DataCenterProgressStatisticsFragment target;

  public DataCenterProgressStatisticsFragment_ViewBinding(
      DataCenterProgressStatisticsFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlDcpsList = Utils.findRequiredViewAsType(source, R.id.xl_dcps_list, "field 'xlDcpsList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    DataCenterProgressStatisticsFragment target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlDcpsList = null;
  }
}
