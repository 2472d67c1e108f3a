/*
 * Binds the views of WorkHasEvaluationActivity and routes its two click targets, using the
 * ButterKnife runtime helpers. The constructor looks up each bound view in the source hierarchy
 * and assigns it straight into the activity's fields. It also wires layout_back and sure_btn to
 * onViewClicked, and unbind reverses both steps. Binding has to happen after setContentView, since
 * a missing id makes the lookup fail.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkHasEvaluationActivity_ViewBinding implements Unbinder {
    private WorkHasEvaluationActivity target;

    private View layoutBackView;
    private View sureBtnView;

    public WorkHasEvaluationActivity_ViewBinding(WorkHasEvaluationActivity target) {
        // The one-argument form searches the window's decor view, which contains the content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public WorkHasEvaluationActivity_ViewBinding(final WorkHasEvaluationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // The clickable view is kept so that unbind can remove its listener.
        layoutBackView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has finished with
        // the current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.ivWeHead = Utils.findRequiredViewAsType(source, R.id.iv_we_head, "field 'ivWeHead'", ImageView.class);
        target.tvWeName = Utils.findRequiredViewAsType(source, R.id.tv_we_name, "field 'tvWeName'", TextView.class);
        target.rbWeRating = Utils.findRequiredViewAsType(source, R.id.rb_we_rating, "field 'rbWeRating'", RatingBar.class);
        target.etWeDesc = Utils.findRequiredViewAsType(source, R.id.et_we_desc, "field 'etWeDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkHasEvaluationActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.ivWeHead = null;
        target.tvWeName = null;
        target.rbWeRating = null;
        target.etWeDesc = null;
        target.sureBtn = null;
        target.layoutBottom = null;
        target.tv_star = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
    }
}
