/*
 * Assigns TemporaryDetailActivity's view fields from a layout by id using ButterKnife helpers, and
 * routes the back button's clicks to onViewClicked. The one-argument constructor searches the
 * activity window's decor view, while the other accepts any root view. unbind clears every field
 * and listener and may run only once per binding.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TemporaryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private TemporaryDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View layoutBackView;

    public TemporaryDetailActivity_ViewBinding(final TemporaryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryDetailActivity_ViewBinding(final TemporaryDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is absent from the source or the view has another type, so the layout
        // must contain every id listed here.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        // Looked up as a plain View first so that the same reference is cast, stored and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
        target.workerRecyclerview = Utils.findRequiredViewAsType(source, R.id.worker_recyclerview, "field 'workerRecyclerview'", RecyclerView.class);
        target.tv_vaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tv_vaccine'", TextView.class);
        target.linear_status = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linear_status'", LinearLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_health = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tv_health'", TextView.class);
        target.tv_health_result = Utils.findRequiredViewAsType(source, R.id.tv_health_result, "field 'tv_health_result'", TextView.class);
        target.tv_health_time = Utils.findRequiredViewAsType(source, R.id.tv_health_time, "field 'tv_health_time'", TextView.class);
    }


    @Override
    public void unbind() {
        TemporaryDetailActivity target = this.target;
        // A second call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvName = null;
        target.ivStatus = null;
        target.tv_phone = null;
        target.tv_sex = null;
        target.tv_idcard = null;
        target.iv_user_head = null;
        target.workerRecyclerview = null;
        target.tv_vaccine = null;
        target.linear_status = null;
        target.tv_status = null;
        target.tv_health = null;
        target.tv_health_result = null;
        target.tv_health_time = null;

        // Removing the listener stops the view from holding a reference back to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
