/*
 * Connects DayQkListActivity's annotated view fields to views found by id under a source view. It
 * also routes clicks on layout_back to the activity's onViewClicked. unbind later clears those
 * fields and the click listener. An instance is good for one unbind only: the target reference is
 * cleared and checked, so a second call throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DayQkListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks bindings already cleared.
     */
    private DayQkListActivity target;

    /**
     * Kept so unbind can detach the click listener it attached.
     */
    private View layoutBackView;

    @UiThread
    public DayQkListActivity_ViewBinding(DayQkListActivity target) {
        // Without an explicit source, lookups search the activity window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DayQkListActivity_ViewBinding(final DayQkListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, so a
        // layout change that drops one of these ids fails at bind time.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // layout_back is looked up once as a plain View, so that the same instance is both cast
        // into the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener passes the clicked view to onViewClicked, where its id selects
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.xlCollectList = Utils.findRequiredViewAsType(source, R.id.xl_collect_list, "field 'xlCollectList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        DayQkListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.tv_date = null;
        target.layoutRight = null;
        target.xlCollectList = null;
        target.loadingLayout = null;

        // Removing the listener stops later taps from reaching an activity whose fields are now
        // null.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
