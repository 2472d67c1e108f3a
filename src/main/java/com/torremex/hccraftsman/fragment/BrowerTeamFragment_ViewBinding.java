/*
 * Looks up the team fragment's list and loading-state views by id in the inflated layout, failing
 * if either is missing or of another type. unbind clears them.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BrowerTeamFragment_ViewBinding implements Unbinder {
    private BrowerTeamFragment target;

    public BrowerTeamFragment_ViewBinding(BrowerTeamFragment target, View source) {
        this.target = target;

        target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        BrowerTeamFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xlList = null;
        target.loadingLayout = null;
    }
}
