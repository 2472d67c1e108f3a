/*
 * Fills TemporaryListActivity's annotated view fields by looking up ids in a source view, and
 * routes clicks on the back layout to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the activity window's decor view as the source. unbind reverses
 * all of this and can succeed only once.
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
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TemporaryListActivity_ViewBinding implements Unbinder {
    private TemporaryListActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View layoutBackView;

    public TemporaryListActivity_ViewBinding(TemporaryListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public TemporaryListActivity_ViewBinding(final TemporaryListActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from the
        // source view.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener drops rapid repeat taps, so one back press calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.xlSrList = Utils.findRequiredViewAsType(source, R.id.xl_sr_list, "field 'xlSrList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        TemporaryListActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.title_tv = null;
        target.layoutBack = null;
        target.xlSrList = null;
        target.loadingLayout = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
