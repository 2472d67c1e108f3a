/*
 * Connects TeamCardActivity's fields to the views of its layout and sends clicks on four of them
 * to the activity's shared onViewClicked method. The four are ll_back, layout_collect,
 * layout_share and tv_wc_call. The constructor resolves every field by id under a root view and
 * keeps a private reference to each clickable view. unbind nulls all the fields, then detaches the
 * four listeners, and it can run only once.
 */
package com.torremex.hccraftsman.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the target activity only until unbind. A null target afterwards marks the bindings as
 * cleared.
 */
public class TeamCardActivity_ViewBinding implements Unbinder {
    private TeamCardActivity target;

    /**
     * These four references exist only so unbind can remove listeners. The views they point to are
     * also stored in activity fields, but those fields are nulled first.
     */
    private View llBackClick;
    private View layoutCollectClick;
    private View layoutShareClick;
    private View tvWcCallClick;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be in
     * its window when this runs.
     */
    public TeamCardActivity_ViewBinding(TeamCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is absent or the view is of another
     * class. Construction therefore succeeds only when the layout contains all of these views with
     * the listed types.
     */
    public TeamCardActivity_ViewBinding(final TeamCardActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // Kept as a plain View so it can both fill llBack and receive a listener. The description
        // string mentions both for the error message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);

        llBackClick = view;
        // The debouncing listener drops rapid repeat taps, so actions run from onViewClicked are
        // not started twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The collect, share and call views use this same handler, so the clicked view
                // passed in is what tells them apart.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // ll_right is only bound as a field here; this class attaches no listener to it, unlike
        // ll_back.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.ivSewlPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sewl_photo, "field 'ivSewlPhoto'", ImageView.class);
        target.tvSewlName = Utils.findRequiredViewAsType(source, R.id.tv_sewl_name, "field 'tvSewlName'", TextView.class);
        target.tvSewlStatus = Utils.findRequiredViewAsType(source, R.id.tv_sewl_status, "field 'tvSewlStatus'", TextView.class);
        target.tvSewlScore = Utils.findRequiredViewAsType(source, R.id.tv_sewl_score, "field 'tvSewlScore'", TextView.class);
        target.tvSewlSex = Utils.findRequiredViewAsType(source, R.id.tv_sewl_sex, "field 'tvSewlSex'", TextView.class);
        target.tvSewlAge = Utils.findRequiredViewAsType(source, R.id.tv_sewl_age, "field 'tvSewlAge'", TextView.class);
        target.tvSewlWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_sewl_worker_age, "field 'tvSewlWorkerAge'", TextView.class);
        target.tvSewlAdress = Utils.findRequiredViewAsType(source, R.id.tv_sewl_adress, "field 'tvSewlAdress'", TextView.class);
        target.tvWcWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_wc_worker_type, "field 'tvWcWorkerType'", TextView.class);
        target.tvWcAdress = Utils.findRequiredViewAsType(source, R.id.tv_wc_adress, "field 'tvWcAdress'", TextView.class);
        target.tvWcInfo = Utils.findRequiredViewAsType(source, R.id.tv_wc_info, "field 'tvWcInfo'", TextView.class);
        // Both lists are only found and cast to RecyclerView here. This class sets no adapter or
        // layout manager on them.
        target.rlWcWorkerExperience = Utils.findRequiredViewAsType(source, R.id.rl_wc_worker_experience, "field 'rlWcWorkerExperience'", RecyclerView.class);
        target.rlWcCertificate = Utils.findRequiredViewAsType(source, R.id.rl_wc_certificate, "field 'rlWcCertificate'", RecyclerView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
        target.layoutCollect = Utils.castView(view1, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
        layoutCollectClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
        target.layoutShare = Utils.castView(view2, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        layoutShareClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_wc_call, "field 'tvWcCall' and method 'onViewClicked'");
        target.tvWcCall = Utils.castView(view3, R.id.tv_wc_call, "field 'tvWcCall'", TextView.class);
        tvWcCallClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);

        target.score_iv = Utils.findRequiredViewAsType(source,R.id.score_iv,"field 'score_iv'", ImageView.class);
        target.tv_skill = Utils.findRequiredViewAsType(source,R.id.tv_skill,"field 'tv_skill'", TextView.class);
        target.tv_experience = Utils.findRequiredViewAsType(source,R.id.tv_experience,"field 'tv_experience'", TextView.class);
        // Field name and id differ (tv_size versus tv_wc_size_type). Error messages use the field
        // name.
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_wc_size_type,"field 'tv_size'", TextView.class);
        target.tv_viewcount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount,"field 'tv_viewcount'", TextView.class);
        target.tv_noexperience = Utils.findRequiredViewAsType(source,R.id.tv_noexperience,"field 'tv_noexperience'", TextView.class);
        target.tv_noskill = Utils.findRequiredViewAsType(source,R.id.tv_noskill,"field 'tv_noskill'", TextView.class);

        target.tfFlowlayout = Utils.findRequiredViewAsType(source,R.id.tf_flowlayout,"field 'tfFlowlayout'", TagFlowLayout.class);
        target.linear_classfyid = Utils.findRequiredViewAsType(source,R.id.linear_classfyid,"field 'linear_classfyid'", RelativeLayout.class);
        target.linear_company= Utils.findRequiredViewAsType(source,R.id.linear_company,"field 'linear_company'", LinearLayout.class);
        target.tv_ent = Utils.findRequiredViewAsType(source, R.id.tv_ent, "field 'tv_ent'",TextView.class);
    }


    @Override
    public void unbind() {
        // Taking target into a local before nulling the field lets the rest of unbind still clear
        // the activity's fields. A repeated call stops at the null check with an exception.
        TeamCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity keeps no references to the
        // views. llRight is cleared too, even though it never had a listener.
        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.ivSewlPhoto = null;
        target.tvSewlName = null;
        target.tvSewlStatus = null;
        target.tvSewlScore = null;
        target.tvSewlSex = null;
        target.tvSewlAge = null;
        target.tvSewlWorkerAge = null;
        target.tvSewlAdress = null;
        target.tvWcWorkerType = null;
        target.tvWcAdress = null;
        target.tvWcInfo = null;
        target.rlWcWorkerExperience = null;
        target.rlWcCertificate = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.layoutCollect = null;
        target.layoutShare = null;
        target.tvWcCall = null;
        target.layoutBottom = null;
        target.score_iv=null;
        target.tv_skill=null;
        target.tv_experience=null;
        target.tv_size=null;
        target.tv_viewcount=null;
        target.tv_noexperience = null;
        target.tv_noskill = null;

        target.tfFlowlayout =null;
        target.linear_classfyid =null;
        target.linear_company=null;
        target.tv_ent = null;

        // Removing the listeners breaks the link from the views back to the activity that the
        // anonymous listeners captured. Nulling each reference afterwards lets the views
        // themselves be released.
        llBackClick.setOnClickListener(null);
        llBackClick = null;
        layoutCollectClick.setOnClickListener(null);
        layoutCollectClick = null;
        layoutShareClick.setOnClickListener(null);
        layoutShareClick = null;
        tvWcCallClick.setOnClickListener(null);
        tvWcCallClick = null;
    }
}
