/*
 * Connects RankingActivity's annotated fields to views in its window and routes taps on the back
 * and question areas to onViewClicked. The constructor looks up each view by id and keeps the two
 * clickable ones so unbind can detach their listeners; unbind then clears every reference and may
 * run only once.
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

public class RankingActivity_ViewBinding implements Unbinder {
    private RankingActivity target;
    private View layoutBackView;
    private View layoutRightView;

    /**
     * The lookup is rooted at the window's decor view, so the content view must already be set.
     */
    public RankingActivity_ViewBinding(RankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RankingActivity_ViewBinding(final RankingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted description if the id is missing or the
        // view has another type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);

        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // DebouncingOnClickListener drops clicks that follow another too closely before forwarding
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
        target.tv_ea_date = Utils.findRequiredViewAsType(source, R.id.tv_ea_date, "field 'tv_ea_date'", TextView.class);

        target.rl_ranking_list = Utils.findRequiredViewAsType(source, R.id.rl_ranking_list, "field 'rl_ranking_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RankingActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tv_ea_date = null;
        target.rl_ranking_list = null;
        // Removing the listeners drops the views' references to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
