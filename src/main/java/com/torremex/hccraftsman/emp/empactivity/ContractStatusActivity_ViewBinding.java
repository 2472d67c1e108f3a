/*
 * Wires ContractStatusActivity's fields to views found by id under a source view, and routes
 * back-button clicks to onViewClicked. The constructor looks up each required view, casts it and
 * assigns it to the activity field. unbind later clears those fields, removes the click listener
 * and refuses to run a second time.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * @Description 合同状态
 */
public class ContractStatusActivity_ViewBinding implements Unbinder {
    private ContractStatusActivity target;

    private View layoutBackView;

    /**
     * Uses the window's decor view as the root, so every id is searched for in the whole activity
     * layout.
     */
    public ContractStatusActivity_ViewBinding(ContractStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractStatusActivity_ViewBinding(final ContractStatusActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The description string goes into the exception thrown when the id is missing from the
        // layout.
        layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(layoutBackView, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // The debouncing listener drops clicks that come in quick succession before it calls
        // onViewClicked.
        layoutBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        // xlCsList is bound last, so a missing list view fails only after the earlier fields have
        // been set.
        target.xlCsList = Utils.findRequiredViewAsType(source, R.id.xl_cs_list, "field 'xlCsList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.etLasSearch = null;
        target.loadingLayout = null;
        target.xlCsList = null;

        // The listener is removed so the view no longer holds a reference back to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
