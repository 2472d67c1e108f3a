/*
 * Connects the refresh, list and loading views to NewTowerMonitorFragment's fields. The
 * constructor looks each one up in the given root view, and unbind clears them. Looking up a
 * missing or wrongly typed view fails immediately.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTowerMonitorFragment_ViewBinding implements Unbinder {
    private NewTowerMonitorFragment target;

    public NewTowerMonitorFragment_ViewBinding(NewTowerMonitorFragment target, View view) {
        this.target = target;

        // The order does not matter here, but all three must be set before initView uses them.
        target.rlTower = Utils.findRequiredViewAsType(view, R.id.rl_tower, "field 'rlTower'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        NewTowerMonitorFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTower = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
