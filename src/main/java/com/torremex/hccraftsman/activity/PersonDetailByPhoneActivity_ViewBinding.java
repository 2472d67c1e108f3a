/*
 * Connects PersonDetailByPhoneActivity's annotated fields to their views by id, and routes clicks
 * on the back layout to onViewClicked. The constructor performs every lookup at once. unbind
 * reverses this by clearing those fields and the click listener, and it can run only once per
 * binding.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PersonDetailByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private PersonDetailByPhoneActivity target;

    /**
     * Kept so unbind can detach the click listener set in the constructor.
     */
    private View layoutBackView;

    public PersonDetailByPhoneActivity_ViewBinding(PersonDetailByPhoneActivity target) {
        // Without an explicit root, lookups search the window's decor view, so the content view
        // must already be set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public PersonDetailByPhoneActivity_ViewBinding(final PersonDetailByPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field when the id is absent or the view
        // has another type. The string is used only for that message.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // DebouncingOnClickListener drops taps that follow too closely after one already handled,
        // so a double tap on back finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_old = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tv_old'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
        target.workerRecyclerview = Utils.findRequiredViewAsType(source, R.id.worker_recyclerview, "field 'workerRecyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonDetailByPhoneActivity target = this.target;
        // A second unbind throws rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvName = null;
        target.ivStatus = null;
        target.tv_sex = null;
        target.tv_old = null;
        target.tv_address = null;
        target.tv_idcard = null;
        target.iv_user_head = null;
        target.workerRecyclerview = null;

        // The anonymous listener captures the activity, so removing it stops the view from keeping
        // a reference to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
