/*
 * Connects DataCenterLaborStatisticsActivity to its layout. The constructor finds each bound view
 * by id in the source view, casts it and stores it in the activity's field. It also attaches
 * debounced click listeners on layout_back and layout_right that forward to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once per
 * binding.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DataCenterLaborStatisticsActivity_ViewBinding implements Unbinder {
    private DataCenterLaborStatisticsActivity target;

    private View layoutBackView;
    private View layoutRightView;

    /**
     * Uses the window's decor view as the source, so setContentView must already have run, as it
     * does in the activity's onCreate.
     */
    public DataCenterLaborStatisticsActivity_ViewBinding(DataCenterLaborStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DataCenterLaborStatisticsActivity_ViewBinding(final DataCenterLaborStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups fail with the given description if the id is absent or the
        // view has the wrong type, so the field is never left null.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // The raw view is kept so that unbind can remove its click listener.
        layoutBackView = view;
        // The debouncing listener drops clicks that follow too closely on a previous one before
        // calling onViewClicked.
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
        target.laborRecyclerview = Utils.findRequiredViewAsType(source, R.id.labor_recyclerview, "field 'laborRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        DataCenterLaborStatisticsActivity target = this.target;
        // target doubles as the bound flag, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.laborRecyclerview = null;
        target.loadingLayout = null;

        // Clearing the listeners stops the views from holding a reference back to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
