/*
 * Binds the activity's view fields to views found by id, and sends clicks on the back, drawer and
 * month layouts to onViewClicked. The one-argument constructor searches the window's decor view. A
 * missing or wrongly typed view fails at once with a message naming the field. Clicks use
 * ButterKnife's debouncing listener, which drops rapid repeat taps. unbind clears every field and
 * listener and can run only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 项目进度
 */

public class NewProjectProgressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. Null means the bindings were already cleared.
     */
    private NewProjectProgressActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View layoutBackView;
    private View layoutMonthView;
    private View layoutRightView;

    public NewProjectProgressActivity_ViewBinding(NewProjectProgressActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's layout is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public NewProjectProgressActivity_ViewBinding(final NewProjectProgressActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The view is fetched once, cast for the typed field, and kept as a plain View for
        // removing its listener later.
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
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
        View view1 = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view1, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressRecyclerview = Utils.findRequiredViewAsType(source, R.id.progress_recyclerview, "field 'progressRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field " +
                "'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field " +
                "'loadingLayout'", LoadingLayout.class);
        target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
        target.layoutMonth = Utils.castView(view2, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
        layoutMonthView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field " +
                "'tvAutoCompl'", KMPAutoComplTextView.class);
        target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field " +
                "'projectTree'", ListView.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field " +
                "'drawerlayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        NewProjectProgressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.progressRecyclerview = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
        target.monthTv = null;
        target.layoutMonth = null;
        target.tvAutoCompl = null;
        target.projectTree = null;
        target.drawerlayout = null;

        // Removing the listeners stops these views from calling into a finished activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;

        layoutRightView.setOnClickListener(null);
        layoutRightView = null;

        layoutMonthView.setOnClickListener(null);
        layoutMonthView = null;
    }
}
