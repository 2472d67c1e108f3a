/*
 * Connects the grid screen to its layout: the constructor finds seven views under a source view,
 * stores them on the activity, and gives layout_back and layout_right debounced listeners. Both
 * listeners call onViewClicked, which switches on the view id. The two clickable views are kept so
 * unbind can detach their listeners. A required view that is missing, or is of the wrong type,
 * makes the lookup throw. unbind works only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.google.android.material.tabs.TabLayout;

public class MonitorVideoGridActivity_ViewBinding implements Unbinder {

    private MonitorVideoGridActivity target;

    private View layoutBackView;
    private View layoutRightView;

    public MonitorVideoGridActivity_ViewBinding(MonitorVideoGridActivity target) {
        // With no root given, the activity window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MonitorVideoGridActivity_ViewBinding(final MonitorVideoGridActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Clickable views are found first as plain View, so the listener can be attached to that
        // same reference after the typed cast.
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
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MonitorVideoGridActivity target = this.target;
        // A second unbind throws instead of clearing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners drops the anonymous listeners that still reference the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
