/*
 * Looks up RecommendJobsActivity's views by id and assigns them to its fields: a title bar, four
 * filter rows (city, type, pay, sort) each with its own text and icon, an XRecyclerView list, a
 * LoadingLayout and a plain view. Clicks on six views go to the activity's onViewClicked. Every
 * lookup runs in the constructor and throws, naming the field, if a view is missing or has another
 * type. The clickable views are also stored here, so unbind, which may run only once, can remove
 * their listeners after it has nulled the activity's fields.
 */
package com.torremex.hccraftsman.activity.findJob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecommendJobsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value makes a repeated unbind throw.
     */
    private RecommendJobsActivity target;
    /**
     * These six fields keep the views that got listeners; for the floating button this is the only
     * reference held anywhere in this file.
     */
    private View backIvClickView;
    private View linearCityClickView;
    private View linearTypeClickView;
    private View linearPayClickView;
    private View linearSortClickView;
    private View floatingBtnClickView;

    /**
     * Uses the decor view as the lookup root, which works only once the activity's content view is
     * set.
     */
    public RecommendJobsActivity_ViewBinding(RecommendJobsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendJobsActivity_ViewBinding(final RecommendJobsActivity target, View source) {
        this.target = target;

        View view;
        // Here the back icon itself is clickable, and layout_back is bound only as a field, the
        // reverse of the personnel detail binding.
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
        // XRecyclerView and LoadingLayout are only located and cast here; this binding does no
        // setup on them.
        target.jobRecyclerview = Utils.findRequiredViewAsType(source, R.id.job_recyclerview, "field 'jobRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.city_iv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'city_iv'", ImageView.class);
        // Each filter row gets the listener, while its text and icon are bound as separate fields
        // that only display content.
        view = Utils.findRequiredView(source, R.id.linear_city, "field 'linearCity' and method 'onViewClicked'");
        target.linearCity = Utils.castView(view, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
        linearCityClickView = view;
        // Debounced like the others, so rapid taps across any debounced views trigger one
        // onViewClicked until the re-enable runs.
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
        // Each lookup is independent of the others, so their order affects only which missing view
        // is reported first.
        target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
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
        target.linearScroll = Utils.findRequiredViewAsType(source, R.id.linear_scroll, "field 'linearScroll'", LinearLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.pay_iv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'pay_iv'", ImageView.class);
        target.sort_iv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sort_iv'", ImageView.class);
        // findRequiredView without a type returns a plain View, so alphaview needs no cast and can
        // be any kind of widget.
        target.alphaview = Utils.findRequiredView(source, R.id.alphaview, "field 'alphaview'");
        // The floating button gets a listener but no activity field; the description therefore
        // names only the method.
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
        // Taking the target into a local and clearing the field first turns a second unbind into
        // an IllegalStateException.
        RecommendJobsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field that the constructor set, so the activity stops referencing views
        // from its old layout.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.jobRecyclerview = null;
        target.loadingLayout = null;
        target.tv_city = null;
        target.city_iv = null;
        target.linearCity = null;
        target.tvType = null;
        target.linearType = null;
        target.tvPay = null;
        target.linearPay = null;
        target.type_iv = null;
        target.tvSort = null;
        target.linearSort = null;
        target.linearScroll = null;
        target.coordinatorLayout = null;
        target.pay_iv = null;
        target.sort_iv = null;
        target.alphaview = null;

        // Each listener captures the final target, so it is removed before the view reference is
        // dropped; otherwise the views would keep the activity reachable.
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
        // Clearing this listener is the only way the floating button is detached, because the
        // activity never received a field for it.
        floatingBtnClickView.setOnClickListener(null);
        floatingBtnClickView = null;
    }
}
