/*
 * Looks up PersonnelDetailActivity's views by id and assigns them to its fields, then sends clicks
 * on five of those views to the activity's single onViewClicked handler, using ButterKnife's
 * helper methods. All lookups run in the constructor, so every field is filled before it returns.
 * A missing id or a view of the wrong widget type throws an exception whose message names the
 * field. The five clickable views are also kept on this object, so unbind can remove their
 * listeners after it has nulled the activity's fields. unbind may be called only once, and a null
 * target marks the binding as spent.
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

public class PersonnelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mean the bindings were
     * already cleared.
     */
    private PersonnelDetailActivity target;
    /**
     * Each ...ClickView field holds the exact view that got a listener, so unbind can detach it
     * even after the matching activity field has been nulled.
     */
    private View layoutBackClickView;
    private View layoutShareClickView;
    private View layoutCollectClickView;
    private View tvApplyClickView;
    private View tvCallClickView;

    /**
     * Binds against the window's decor view, so the activity must already have set its content
     * view; otherwise the required lookups find nothing and throw.
     */
    public PersonnelDetailActivity_ViewBinding(PersonnelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonnelDetailActivity_ViewBinding(final PersonnelDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is absent or
        // the view has the wrong type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Lookup and cast are separate steps because the same view is needed both as the typed
        // field and as the click target; on this screen the whole back row is clickable, not the
        // back icon.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackClickView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
        // re-enable runs, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target, so this view keeps a reference
                // to the activity until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvWorkerStatus = Utils.findRequiredViewAsType(source, R.id.tv_worker_status, "field 'tvWorkerStatus'", TextView.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvPdWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_pd_worker_type, "field 'tvPdWorkerType'", TextView.class);
        target.tvPdWorkerSkilled = Utils.findRequiredViewAsType(source, R.id.tv_pd_worker_skilled, "field 'tvPdWorkerSkilled'", TextView.class);
        target.tvPdWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_pd_worker_age, "field 'tvPdWorkerAge'", TextView.class);
        target.tvPdWorkerDegree = Utils.findRequiredViewAsType(source, R.id.tv_pd_worker_degree, "field 'tvPdWorkerDegree'", TextView.class);
        target.tvPdWorkerClass = Utils.findRequiredViewAsType(source, R.id.tv_pd_worker_class, "field 'tvPdWorkerClass'", TextView.class);
        target.tvPdWorkerScale = Utils.findRequiredViewAsType(source, R.id.tv_pd_worker_scale, "field 'tvPdWorkerScale'", TextView.class);
        target.tvPdAdress = Utils.findRequiredViewAsType(source, R.id.tv_pd_adress, "field 'tvPdAdress'", TextView.class);
        target.tvPdSalary = Utils.findRequiredViewAsType(source, R.id.tv_pd_salary, "field 'tvPdSalary'", TextView.class);
        target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
        // Share, collect, apply and call follow the same pattern and all call the same
        // onViewClicked; the clicked view passed in is the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
        target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        layoutShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
        target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
        layoutCollectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        tvCallClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining fields only display content: they get no listener, so unbind only has to
        // null them.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.ivLoveStatus = Utils.findRequiredViewAsType(source, R.id.iv_love_status, "field 'ivLoveStatus'", ImageView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_my_intruduce = Utils.findRequiredViewAsType(source, R.id.tv_my_intruduce, "field 'tv_my_intruduce'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field first means a second unbind hits the
        // null check and throws instead of touching cleared views.
        PersonnelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no views; any later access to these fields gets null.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvName = null;
        target.ivStatus = null;
        target.tvWorkerStatus = null;
        target.ivUserHead = null;
        target.tvPdWorkerType = null;
        target.tvPdWorkerSkilled = null;
        target.tvPdWorkerAge = null;
        target.tvPdWorkerDegree = null;
        target.tvPdWorkerClass = null;
        target.tvPdWorkerScale = null;
        target.tvPdAdress = null;
        target.tvPdSalary = null;
        target.llMyInfo = null;
        target.layoutShare = null;
        target.layoutCollect = null;
        target.tvApply = null;
        target.tvCall = null;
        target.layoutBottom = null;
        target.ivLoveStatus = null;
        target.tv_sex = null;
        target.tv_my_intruduce = null;

        // Listeners are removed before the saved views are dropped; otherwise each view would keep
        // its listener and, through it, the activity.
        layoutBackClickView.setOnClickListener(null);
        layoutBackClickView = null;
        layoutShareClickView.setOnClickListener(null);
        layoutShareClickView = null;
        layoutCollectClickView.setOnClickListener(null);
        layoutCollectClickView = null;
        tvApplyClickView.setOnClickListener(null);
        tvApplyClickView = null;
        tvCallClickView.setOnClickListener(null);
        tvCallClickView = null;
    }
}
