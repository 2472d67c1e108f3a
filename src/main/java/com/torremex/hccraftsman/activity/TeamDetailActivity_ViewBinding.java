/*
 * Attaches the team-detail views to a TeamDetailActivity's fields, routes clicks on the back
 * layout to its onViewClicked, and detaches all of this in unbind. Only the back layout gets a
 * listener, so it is the only view also kept here for later removal.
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

public class TeamDetailActivity_ViewBinding implements Unbinder {
    private TeamDetailActivity target;

    private View viewLayoutBack;

    /**
     * Uses the window's decor view, so the content view must be set before binding.
     */
    public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of the wrong type, raises IllegalStateException naming the field
     * during binding rather than at first use.
     */
    public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        viewLayoutBack = view;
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
        target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
        target.tvIntrduce = Utils.findRequiredViewAsType(source, R.id.tv_intrduce, "field 'tvIntrduce'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamDetailActivity target = this.target;
        // unbind may run only once; a second call stops here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvName = null;
        target.tvGw = null;
        target.ivPhoto = null;
        target.tvXz = null;
        target.tvIntrduce = null;

        // The listener captures target, so removing it releases the activity from the view even if
        // the view outlives it.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
    }
}
