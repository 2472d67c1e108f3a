/*
 * Connects the video detail screen to its layout: the constructor finds the view pager and back
 * image under a source view, stores them on the activity, and forwards debounced taps on the back
 * image to onViewClicked. A required view that is missing, or is of the wrong type, makes the
 * lookup throw. unbind clears those fields and the listener, and works only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empview.HackyViewPager;

public class MonitorVideoDetailActivity_ViewBinding implements Unbinder {

    private MonitorVideoDetailActivity target;

    private View backIvView;

    public MonitorVideoDetailActivity_ViewBinding(MonitorVideoDetailActivity target) {
        // With no root given, the activity window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MonitorVideoDetailActivity_ViewBinding(final MonitorVideoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The raw view is kept so unbind can remove its listener after the target field is nulled.
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MonitorVideoDetailActivity target = this.target;
        // A second unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.backIv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
