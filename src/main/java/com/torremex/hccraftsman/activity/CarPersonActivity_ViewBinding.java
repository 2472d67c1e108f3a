/*
 * Connects CarPersonActivity's annotated fields to views and routes clicks on the back and add
 * layouts to onViewClicked, then undoes both. The one-argument constructor searches the window's
 * decor view. The two-argument constructor searches source and throws if a required id is missing
 * or has the wrong type. unbind clears every field and both listeners and may run only once.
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

public class CarPersonActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CarPersonActivity target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View layoutBackView;

    private View linearAddView;

    public CarPersonActivity_ViewBinding(CarPersonActivity target) {
        // Uses the decor view as root, so it must run after setContentView, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public CarPersonActivity_ViewBinding(final CarPersonActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The view is looked up once, cast for the field, then given the click listener, so one
        // lookup serves both the field and the method binding.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, preventing double finish or double navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.marketRecyclerview = Utils.findRequiredViewAsType(source, R.id.market_recyclerview, "field 'marketRecyclerview'", XRecyclerView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPassNum = Utils.findRequiredViewAsType(source, R.id.tv_passNum, "field 'tvPassNum'", TextView.class);
        target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
        target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", LinearLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_add, "field 'linear_add' and method 'onViewClicked'");
        target.linear_add = Utils.castView(view, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
        linearAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        CarPersonActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.marketRecyclerview = null;
        target.tvCarNum = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvPassNum = null;
        target.llMyInfo = null;
        target.myScrollview = null;
        target.layoutBottom = null;
        target.linear_add = null;
        target.loading_layout = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // classes.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        linearAddView.setOnClickListener(null);
        linearAddView = null;
    }
}
