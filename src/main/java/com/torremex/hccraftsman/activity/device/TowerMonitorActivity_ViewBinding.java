/*
 * Connects the annotated fields and click handler of TowerMonitorActivity to the views in its
 * layout. The constructor finds each id under a root view, which defaults to the window's decor
 * view, casts it to the field's type and stores it on the activity. A missing or wrongly typed
 * view fails here with a message naming the field. The four clickable rows get debounced listeners
 * that forward to onViewClicked, and their views are kept so unbind can detach them. unbind clears
 * every field and listener and may run only once.
 */
package com.torremex.hccraftsman.activity.device;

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

public class TowerMonitorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live. unbind sets it to null, and a second unbind call is
     * rejected on that basis.
     */
    private TowerMonitorActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View layoutBackView;
    private View llMonitorOffView;
    private View llMonitorOnlineView;
    private View llMonitorWarningView;

    public TowerMonitorActivity_ViewBinding(TowerMonitorActivity target) {
        // Using the decor view as the root means any id anywhere in the window's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TowerMonitorActivity_ViewBinding(final TowerMonitorActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The description string only appears in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset post runs. This
        // keeps a double tap from calling finish or starting a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so the getId switch in onViewClicked picks
                // the matching branch.
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvMonitorOff = Utils.findRequiredViewAsType(source, R.id.tv_monitor_off, "field 'tvMonitorOff'", TextView.class);
        target.tvMonitorOnline = Utils.findRequiredViewAsType(source, R.id.tv_monitor_online, "field 'tvMonitorOnline'", TextView.class);
        target.tvMonitorWarning = Utils.findRequiredViewAsType(source, R.id.tv_monitor_warning, "field 'tvMonitorWarning'", TextView.class);
        target.tvMonitorTime = Utils.findRequiredViewAsType(source, R.id.tv_monitor_time, "field 'tvMonitorTime'", TextView.class);
        target.xlMonitorList = Utils.findRequiredViewAsType(source, R.id.xl_monitor_list, "field 'xlMonitorList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_monitor_off, "field 'llMonitorOff' and method 'onViewClicked'");
        target.llMonitorOff = Utils.castView(view, R.id.ll_monitor_off, "field 'llMonitorOff'", LinearLayout.class);
        llMonitorOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_monitor_online, "field 'llMonitorOnline' and method 'onViewClicked'");
        target.llMonitorOnline = Utils.castView(view, R.id.ll_monitor_online, "field 'llMonitorOnline'", LinearLayout.class);
        llMonitorOnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_monitor_warning, "field 'llMonitorWarning' and method 'onViewClicked'");
        target.llMonitorWarning = Utils.castView(view, R.id.ll_monitor_warning, "field 'llMonitorWarning'", LinearLayout.class);
        llMonitorWarningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is cleared on the next lines.
        TowerMonitorActivity target = this.target;
        // A second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before anything else makes any later unbind call hit the check above.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvMonitorOff = null;
        target.tvMonitorOnline = null;
        target.tvMonitorWarning = null;
        target.tvMonitorTime = null;
        target.xlMonitorList = null;
        target.loadingLayout = null;
        target.llMonitorOff = null;
        target.llMonitorOnline = null;
        target.llMonitorWarning = null;

        // Removing the listeners drops the anonymous objects that hold the activity, so the views
        // no longer reference it.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        llMonitorOffView.setOnClickListener(null);
        llMonitorOffView = null;
        llMonitorOnlineView.setOnClickListener(null);
        llMonitorOnlineView = null;
        llMonitorWarningView.setOnClickListener(null);
        llMonitorWarningView = null;
    }
}
