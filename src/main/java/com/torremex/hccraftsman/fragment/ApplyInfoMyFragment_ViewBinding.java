/*
 * Looks up the list view and the loading layout in the fragment's inflated view and stores them in
 * the fragment's fields; unbind clears both. ButterKnife's required lookups throw if an id is
 * missing or the view has another type.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApplyInfoMyFragment_ViewBinding implements Unbinder {
    private ApplyInfoMyFragment target;

    public ApplyInfoMyFragment_ViewBinding(ApplyInfoMyFragment target, View source) {
        this.target = target;

        target.xlApplyList = Utils.findRequiredViewAsType(source, R.id.xl_apply_list, "field 'xlApplyList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ApplyInfoMyFragment target = this.target;
        // Clearing target first means a second unbind call fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xlApplyList = null;
        target.loadingLayout = null;
    }
}
