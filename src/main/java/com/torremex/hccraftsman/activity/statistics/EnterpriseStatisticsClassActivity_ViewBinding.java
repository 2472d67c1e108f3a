/*
 * Binds EnterpriseStatisticsClassActivity's view fields with ButterKnife and releases them again.
 * The constructor looks up each required view by id in the source view and stores it in the
 * activity. It also wires ll_back to onViewClicked. unbind nulls those fields and removes that
 * listener, and it may run only once per binding.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnterpriseStatisticsClassActivity_ViewBinding implements Unbinder {
    private EnterpriseStatisticsClassActivity target;

    /**
     * Kept so unbind can remove the click listener it installs.
     */
    private View llBackView;

    public EnterpriseStatisticsClassActivity_ViewBinding(EnterpriseStatisticsClassActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseStatisticsClassActivity_ViewBinding(final EnterpriseStatisticsClassActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls finish only once.
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseStatisticsClassActivity target = this.target;
        // A second unbind throws instead of clearing an already cleared activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.xlList = null;
        target.loadingLayout = null;

        // Detaching the listener stops the view from holding the activity through the anonymous
        // class.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
