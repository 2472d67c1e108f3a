/*
 * Binds AttendanceMachineActivity's annotated view fields from a root view and forwards clicks on
 * the back area to onViewClicked. The one-argument constructor takes the window's decor view as
 * the root, so the content view must already be set. unbind nulls the fields and the back
 * listener, and calling it a second time throws IllegalStateException.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendanceMachineActivity_ViewBinding implements Unbinder {
    private AttendanceMachineActivity target;

    /**
     * The back area is the only view given a listener, so it is the only one kept for detaching in
     * unbind.
     */
    private View layoutBackView;

    @UiThread
    public AttendanceMachineActivity_ViewBinding(AttendanceMachineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceMachineActivity_ViewBinding(final AttendanceMachineActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // Clicks pass through a debouncing listener before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        // The right header area is bound only as a field, with no click handler.
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        AttendanceMachineActivity target = this.target;
        // A null target means the bindings are already cleared, so a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rlMachine = null;
        target.refreshLayout = null;
        target.loadingLayout = null;

        // Detaching the listener releases the anonymous class's hold on the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
