/*
 * Connects AlarmRecordActivity's view fields to views found by id under a root view, and forwards
 * clicks on the back row and the date label to onViewClicked. The one-argument constructor uses
 * the window's decor view as that root, so it only finds views once setContentView has run. Each
 * required lookup throws, naming the field, if the id is missing or the view has the wrong type.
 * unbind undoes the binding once: it nulls the fields and detaches both listeners, and a second
 * call throws.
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

public class AlarmRecordActivity_ViewBinding implements Unbinder {
    private AlarmRecordActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the same view objects that received
     * them.
     */
    private View llBackView;
    private View tvArDateView;

    public AlarmRecordActivity_ViewBinding(AlarmRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlarmRecordActivity_ViewBinding(final AlarmRecordActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, then forwards the click to onViewClicked.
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
        AlarmRecordActivity target = this.target;
        // target is set to null straight after this check, so a second unbind call ends here.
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

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvArDateView.setOnClickListener(null);
        tvArDateView = null;
    }
}
