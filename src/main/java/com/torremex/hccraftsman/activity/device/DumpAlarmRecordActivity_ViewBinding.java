/*
 * Connects DumpAlarmRecordActivity's view fields to views found by id under a root view, and
 * forwards clicks on the back row and the date label to onViewClicked. The one-argument
 * constructor takes the window's decor view as the root, so it has to run after setContentView. A
 * missing id or a view of the wrong type makes a required lookup throw an exception naming the
 * field. unbind may run once: it nulls every field and detaches both click listeners, and calling
 * it again throws.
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

public class DumpAlarmRecordActivity_ViewBinding implements Unbinder {
    private DumpAlarmRecordActivity target;

    /**
     * Stored so that unbind can later clear the listeners on these exact view objects.
     */
    private View llBackView;
    private View tvArDateView;

    public DumpAlarmRecordActivity_ViewBinding(DumpAlarmRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DumpAlarmRecordActivity_ViewBinding(final DumpAlarmRecordActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, then passes the click to onViewClicked.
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
        view = Utils.findRequiredView(source, R.id.tv_ar_date, "field 'tvArDate' and method 'onViewClicked'");
        target.tvArDate = Utils.castView(view, R.id.tv_ar_date, "field 'tvArDate'", TextView.class);
        tvArDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xlArList = Utils.findRequiredViewAsType(source, R.id.xl_ar_list, "field 'xlArList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        DumpAlarmRecordActivity target = this.target;
        // Because target is nulled immediately after this check, a repeated unbind reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvArDate = null;
        target.xlArList = null;
        target.loadingLayout = null;

        // Detaching the listeners releases the anonymous listener objects, which hold a reference
        // to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvArDateView.setOnClickListener(null);
        tvArDateView = null;
    }
}
