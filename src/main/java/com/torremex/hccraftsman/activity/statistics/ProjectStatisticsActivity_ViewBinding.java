/*
 * Binds the views of a ProjectStatisticsActivity layout to that activity's fields, and connects
 * four clickable rows (back, status, subject, type) to the activity's single onViewClicked
 * handler. The constructor looks up every view at once and attaches the listeners. unbind undoes
 * that work: it nulls each field and detaches each listener. The binding keeps the target and the
 * four clicked views so that unbind can reach them later. unbind may run only once, because a
 * second call finds the target already null and throws.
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
import com.github.mikephil.charting.charts.PieChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProjectStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It stays non-null until unbind runs, and null marks
     * the bindings as cleared.
     */
    private ProjectStatisticsActivity target;

    /**
     * These keep the exact View objects that got click listeners, so that unbind can detach those
     * listeners after the target's fields are nulled.
     */
    private View llBackClickView;
    private View linearPsStatusClickView;
    private View linearPsSubjectClickView;
    private View linearPsTypeClickView;

    public ProjectStatisticsActivity_ViewBinding(ProjectStatisticsActivity target) {
        // Uses the window's decor view as the search root, so ids are resolved across the whole
        // window. The activity's content view must already be set before this runs, or the
        // required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectStatisticsActivity_ViewBinding(final ProjectStatisticsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted string only appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // Clickable views are fetched untyped first and then cast, so the same View object can be
        // assigned to the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four rows call the same method with the clicked view, so the activity must
                // tell them apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
        target.tvPsStatus = Utils.findRequiredViewAsType(source, R.id.tv_ps_status, "field 'tvPsStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_ps_status, "field 'linearPsStatus' and method 'onViewClicked'");
        target.linearPsStatus = Utils.castView(view, R.id.linear_ps_status, "field 'linearPsStatus'", LinearLayout.class);
        linearPsStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPsSubject = Utils.findRequiredViewAsType(source, R.id.tv_ps_subject, "field 'tvPsSubject'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_ps_subject, "field 'linearPsSubject' and method 'onViewClicked'");
        target.linearPsSubject = Utils.castView(view, R.id.linear_ps_subject, "field 'linearPsSubject'", LinearLayout.class);
        linearPsSubjectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPsType = Utils.findRequiredViewAsType(source, R.id.tv_ps_type, "field 'tvPsType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_ps_type, "field 'linearPsType' and method 'onViewClicked'");
        target.linearPsType = Utils.castView(view, R.id.linear_ps_type, "field 'linearPsType'", LinearLayout.class);
        linearPsTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivPsStatus = Utils.findRequiredViewAsType(source, R.id.iv_ps_status, "field 'ivPsStatus'", ImageView.class);
        target.ivPsSubject = Utils.findRequiredViewAsType(source, R.id.iv_ps_subject, "field 'ivPsSubject'", ImageView.class);
        target.ivPsType = Utils.findRequiredViewAsType(source, R.id.iv_ps_type, "field 'ivPsType'", ImageView.class);
        target.linearScroll = Utils.findRequiredViewAsType(source, R.id.linear_scroll, "field 'linearScroll'", LinearLayout.class);
        target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ProjectStatisticsActivity target = this.target;
        // Guards against a second unbind, after which the fields and click views are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields are nulled, so any later unbind call
        // fails at the guard above.
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.mPieChart = null;
        target.tvPsStatus = null;
        target.linearPsStatus = null;
        target.tvPsSubject = null;
        target.linearPsSubject = null;
        target.tvPsType = null;
        target.linearPsType = null;
        target.ivPsStatus = null;
        target.ivPsSubject = null;
        target.ivPsType = null;
        target.linearScroll = null;
        target.xlList = null;
        target.loadingLayout = null;

        // Removing each listener drops the anonymous listener that holds the activity, so the
        // activity is no longer referenced by these views once unbinding is done.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        linearPsStatusClickView.setOnClickListener(null);
        linearPsStatusClickView = null;
        linearPsSubjectClickView.setOnClickListener(null);
        linearPsSubjectClickView = null;
        linearPsTypeClickView.setOnClickListener(null);
        linearPsTypeClickView = null;
    }
}
