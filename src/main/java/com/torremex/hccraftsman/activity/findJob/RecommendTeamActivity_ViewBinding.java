/*
 * Looks up RecommendTeamActivity's views by id and assigns them to its fields, using the same ids
 * as the jobs screen but without a coordinatorLayout field. It attaches debounced listeners to six
 * views, all of which call the activity's single onViewClicked. The constructor does every lookup
 * at once and throws, naming the field, if an id is missing or the widget type differs. unbind,
 * allowed only once, nulls the activity's fields and then removes the listeners through the views
 * saved on this object.
 */
package com.torremex.hccraftsman.activity.findJob;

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

public class RecommendTeamActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null afterwards, which is how a repeated
     * unbind is detected.
     */
    private RecommendTeamActivity target;
    /**
     * The views that got listeners are saved here so unbind can clear them without going through
     * the activity's nulled fields.
     */
    private View backIvClickView;
    private View linearCityClickView;
    private View linearTypeClickView;
    private View linearPayClickView;
    private View linearSortClickView;
    private View floatingBtnClickView;

    /**
     * Binds from the window's decor view, so the content view must already be set when this is
     * created.
     */
    public RecommendTeamActivity_ViewBinding(RecommendTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendTeamActivity_ViewBinding(final RecommendTeamActivity target, View source) {
        this.target = target;

        View view;
        // The back icon, not layout_back, receives the click listener; layout_back is bound only
        // as a LinearLayout field.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        // The list and loading layout are only found and cast here; how they are filled is left to
        // the activity.
        target.jobRecyclerview = Utils.findRequiredViewAsType(source, R.id.job_recyclerview, "field 'jobRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        // The city, type, pay and sort rows each carry a listener, while their text fields are
        // bound separately and get none.
        view = Utils.findRequiredView(source, R.id.linear_city, "field 'linearCity' and method 'onViewClicked'");
        target.linearCity = Utils.castView(view, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
        linearCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_type, "field 'linearType' and method 'onViewClicked'");
        target.linearType = Utils.castView(view, R.id.linear_type, "field 'linearType'", LinearLayout.class);
        linearTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_pay, "field 'linearPay' and method 'onViewClicked'");
        target.linearPay = Utils.castView(view, R.id.linear_pay, "field 'linearPay'", LinearLayout.class);
        linearPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_sort, "field 'linearSort' and method 'onViewClicked'");
        target.linearSort = Utils.castView(view, R.id.linear_sort, "field 'linearSort'", LinearLayout.class);
        linearSortClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four icons are looked up after the rows they belong to; the lookups do not depend on
        // each other, so this order changes nothing but error order.
        target.linearScroll = Utils.findRequiredViewAsType(source, R.id.linear_scroll, "field 'linearScroll'", LinearLayout.class);
        target.city_iv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'city_iv'", ImageView.class);
        target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
        target.sort_iv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sort_iv'", ImageView.class);
        target.pay_iv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'pay_iv'", ImageView.class);
        // Untyped lookup: alphaview is kept as a plain View, so no cast can fail for it.
        target.alphaview = Utils.findRequiredView(source, R.id.alphaview, "field 'alphaview'");
        // The floating button is looked up only to attach a listener; the activity has no field
        // for it.
        view = Utils.findRequiredView(source, R.id.floating_btn, "method 'onViewClicked'");
        floatingBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local and clearing the field before any other work makes a second call
        // throw instead of running on nulls.
        RecommendTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity no longer references the
        // old views.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.jobRecyclerview = null;
        target.loadingLayout = null;
        target.tv_city = null;
        target.linearCity = null;
        target.tvType = null;
        target.linearType = null;
        target.tvPay = null;
        target.linearPay = null;
        target.tvSort = null;
        target.linearSort = null;
        target.linearScroll = null;
        target.city_iv = null;
        target.type_iv = null;
        target.sort_iv = null;
        target.pay_iv = null;
        target.alphaview = null;

        // The listeners hold the activity through the captured target, so removing them releases
        // it from the views.
        backIvClickView.setOnClickListener(null);
        backIvClickView = null;
        linearCityClickView.setOnClickListener(null);
        linearCityClickView = null;
        linearTypeClickView.setOnClickListener(null);
        linearTypeClickView = null;
        linearPayClickView.setOnClickListener(null);
        linearPayClickView = null;
        linearSortClickView.setOnClickListener(null);
        linearSortClickView = null;
        // This saved reference is the only handle on the floating button, so its listener must be
        // cleared here before the reference is dropped.
        floatingBtnClickView.setOnClickListener(null);
        floatingBtnClickView = null;
    }
}
