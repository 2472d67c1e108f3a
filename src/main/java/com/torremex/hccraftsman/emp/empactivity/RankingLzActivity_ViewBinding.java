/*
 * Connects RankingLzActivity's annotated fields to views under its window and sends taps on the
 * back and question areas to onViewClicked. The two clickable views are kept in fields so unbind
 * can remove their listeners before clearing every reference, and unbind may be called once only.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class RankingLzActivity_ViewBinding implements Unbinder {
    private RankingLzActivity target;
    private View layoutBackView;
    private View layoutRightView;

    /**
     * The lookup is rooted at the window's decor view, so setContentView must have run first.
     */
    public RankingLzActivity_ViewBinding(RankingLzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RankingLzActivity_ViewBinding(final RankingLzActivity target, View source) {
        this.target = target;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);

        // findRequiredView fails with the quoted message if the layout lacks the id, and castView
        // fails if the view is not a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener drops clicks that follow another too closely before forwarding
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEaLzDate = Utils.findRequiredViewAsType(source, R.id.tv_ea_lz_date, "field 'tvEaLzDate'", TextView.class);

        target.rlRankingLzList = Utils.findRequiredViewAsType(source, R.id.rl_ranking_lz_list, "field 'rlRankingLzList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RankingLzActivity target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvEaLzDate = null;
        target.rlRankingLzList = null;
        // Detaching the listeners lets the views release the activity they reference.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
