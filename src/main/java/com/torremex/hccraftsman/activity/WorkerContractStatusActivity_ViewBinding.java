/*
 * Connects WorkerContractStatusActivity's view fields to its layout and wires up its clicks. The
 * constructor looks up each view by id and assigns it to the matching field. For each of the five
 * clickable views it also attaches a debouncing listener that forwards to onViewClicked, and keeps
 * that view so unbind can detach the listener later. unbind clears every field and listener, and
 * it may be called only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerContractStatusActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private WorkerContractStatusActivity target;

    /**
     * These five references exist only so unbind can remove the click listeners from the same view
     * instances.
     */
    private View viewLlBack;
    private View viewLlWcsInfo;
    private View viewLlWcsAppeal;
    private View viewTvSettlementWage;
    private View viewTvSureReceipt;

    /**
     * Binds against the window's decor view, so the content view must already be set; onCreate
     * does this before ButterKnife.bind.
     */
    public WorkerContractStatusActivity_ViewBinding(WorkerContractStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkerContractStatusActivity_ViewBinding(final WorkerContractStatusActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the id is missing or the view
        // has a different type. The layout and these fields must therefore change together.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Each clickable view is looked up once as a plain View. The same instance is cast for the
        // field, kept for unbinding and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start
        // two screens or open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvWcsDesc = Utils.findRequiredViewAsType(source, R.id.tv_wcs_desc, "field 'tvWcsDesc'", TextView.class);
        target.tvWcsSalary = Utils.findRequiredViewAsType(source, R.id.tv_wcs_salary, "field 'tvWcsSalary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wcs_info, "field 'llWcsInfo' and method 'onViewClicked'");
        target.llWcsInfo = Utils.castView(view, R.id.ll_wcs_info, "field 'llWcsInfo'", LinearLayout.class);
        viewLlWcsInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWcsNumber = Utils.findRequiredViewAsType(source, R.id.tv_wcs_number, "field 'tvWcsNumber'", TextView.class);
        target.tvWcsTakeDate = Utils.findRequiredViewAsType(source, R.id.tv_wcs_take_date, "field 'tvWcsTakeDate'", TextView.class);
        target.tvWcsWorkerDate = Utils.findRequiredViewAsType(source, R.id.tv_wcs_worker_date, "field 'tvWcsWorkerDate'", TextView.class);
        target.tvWcsWorkerTime = Utils.findRequiredViewAsType(source, R.id.tv_wcs_worker_time, "field 'tvWcsWorkerTime'", TextView.class);
        target.tvWcsWorkerSalary = Utils.findRequiredViewAsType(source, R.id.tv_wcs_worker_salary, "field 'tvWcsWorkerSalary'", TextView.class);
        target.llWcsTerminateDate = Utils.findRequiredViewAsType(source, R.id.ll_wcs_terminate_date, "field 'llWcsTerminateDate'", LinearLayout.class);
        target.tvWcsTerminateDate = Utils.findRequiredViewAsType(source, R.id.tv_wcs_terminate_date, "field 'tvWcsTerminateDate'", TextView.class);
        target.tvWcsGrantType = Utils.findRequiredViewAsType(source, R.id.tv_wcs_grant_type, "field 'tvWcsGrantType'", TextView.class);
        target.tvWcsGrantAmount = Utils.findRequiredViewAsType(source, R.id.tv_wcs_grant_amount, "field 'tvWcsGrantAmount'", TextView.class);
        target.tvWcsGrantDate = Utils.findRequiredViewAsType(source, R.id.tv_wcs_grant_date, "field 'tvWcsGrantDate'", TextView.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_wcs_appeal, "field 'llWcsAppeal' and method 'onViewClicked'");
        target.llWcsAppeal = Utils.castView(view, R.id.ll_wcs_appeal, "field 'llWcsAppeal'", LinearLayout.class);
        viewLlWcsAppeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settlement_wage, "field 'tvSettlementWage' and method 'onViewClicked'");
        target.tvSettlementWage = Utils.castView(view, R.id.tv_settlement_wage, "field 'tvSettlementWage'", TextView.class);
        viewTvSettlementWage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_receipt, "field 'tvSureReceipt' and method 'onViewClicked'");
        target.tvSureReceipt = Utils.castView(view, R.id.tv_sure_receipt, "field 'tvSureReceipt'", TextView.class);
        viewTvSureReceipt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkerContractStatusActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call fails the check above.
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvWcsDesc = null;
        target.tvWcsSalary = null;
        target.llWcsInfo = null;
        target.tvWcsNumber = null;
        target.tvWcsTakeDate = null;
        target.tvWcsWorkerDate = null;
        target.tvWcsWorkerTime = null;
        target.tvWcsWorkerSalary = null;
        target.llWcsTerminateDate = null;
        target.tvWcsTerminateDate = null;
        target.tvWcsGrantType = null;
        target.tvWcsGrantAmount = null;
        target.tvWcsGrantDate = null;
        target.llShow = null;
        target.llWcsAppeal = null;
        target.tvSettlementWage = null;
        target.tvSureReceipt = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks into the activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlWcsInfo.setOnClickListener(null);
        viewLlWcsInfo = null;
        viewLlWcsAppeal.setOnClickListener(null);
        viewLlWcsAppeal = null;
        viewTvSettlementWage.setOnClickListener(null);
        viewTvSettlementWage = null;
        viewTvSureReceipt.setOnClickListener(null);
        viewTvSureReceipt = null;
    }
}
