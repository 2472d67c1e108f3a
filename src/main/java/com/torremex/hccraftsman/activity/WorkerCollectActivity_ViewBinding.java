/*
 * Binds the collection screen's header views, tab strip and pager to WorkerCollectActivity and
 * routes back-area taps to onViewClicked. Lookups use the source hierarchy given to the
 * constructor, which defaults to the decor view, and they throw if a required id is absent. unbind
 * nulls each bound field and removes the single click listener, and a second call throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WorkerCollectActivity_ViewBinding implements Unbinder {
    private WorkerCollectActivity target;

    private View layoutBackView;

    public WorkerCollectActivity_ViewBinding(WorkerCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkerCollectActivity_ViewBinding(final WorkerCollectActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        // The back view is looked up once, cast for the field, and kept so that unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
        // slidingLayoutTab and viewPager must be set here before initView in onCreate links them
        // together.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WorkerCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.slidingLayoutTab = null;
        target.viewPager = null;

        // layoutBackView is the only stored view, because the back area is the only click binding.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
