/*
 * Wires MutilSelectPersonActivity's view fields and click handlers to its inflated layout, with
 * ButterKnife. The constructor looks up each required view by id, casts it into the matching field
 * on the target, and gives five of them a debouncing listener that forwards to
 * target.onViewClicked. It keeps the clickable views in its own fields so unbind can take their
 * listeners off again. unbind nulls every field it set and can run only once.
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

public class MutilSelectPersonActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private MutilSelectPersonActivity target;

    private View layoutBackView;
    private View llRightView;
    private View tvSoStatusView;
    private View tvAddView;
    private View layoutBottomView;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView, as
     * onCreate does before ButterKnife.bind.
     */
    public MutilSelectPersonActivity_ViewBinding(MutilSelectPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MutilSelectPersonActivity_ViewBinding(final MutilSelectPersonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
        target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener ignores further clicks until its reset has run on the main
        // thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.layout_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSoPersonal = Utils.findRequiredViewAsType(source, R.id.tv_so_personal, "field 'tvSoPersonal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_so_status, "field 'tvSoStatus' and method 'onViewClicked'");
        target.tvSoStatus = Utils.castView(view, R.id.tv_so_status, "field 'tvSoStatus'", TextView.class);
        tvSoStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        // layout_bottom gets a listener but no field, so it is kept only in layoutBottomView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.layout_bottom, "method 'onViewClicked'");
        layoutBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MutilSelectPersonActivity target = this.target;
        // A second call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvSoPersonal = null;
        target.tvSoStatus = null;
        target.xlList = null;
        target.loadingLayout = null;
        target.tv_add = null;
        target.iv_check = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        tvSoStatusView.setOnClickListener(null);
        tvSoStatusView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        layoutBottomView.setOnClickListener(null);
        layoutBottomView = null;
    }
}
