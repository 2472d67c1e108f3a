/*
 * Binds the fragment's list view and loading layout by resource id, failing at bind time if either
 * is missing, and clears both again on unbind.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class JobManageListFragment_ViewBinding implements Unbinder {
    private JobManageListFragment target;

    public JobManageListFragment_ViewBinding(JobManageListFragment target, View source) {
        this.target = target;

        target.jobRecyclerview = Utils.findRequiredViewAsType(source, R.id.job_recyclerview, "field 'jobRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        JobManageListFragment target = this.target;
        // A second unbind throws, because the first unbind already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jobRecyclerview = null;
        target.loadingLayout = null;
    }
}
