/*
 * Fills UnderReviewActivity's annotated view fields from a source view and routes clicks on the
 * back layout to onViewClicked. A debouncing listener sits in between, so rapid repeat taps are
 * dropped. The one-argument constructor looks the views up under the activity window's decor view.
 * unbind nulls every bound field and detaches the click listener, and it can succeed only once.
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

public class UnderReviewActivity_ViewBinding implements Unbinder {
    private UnderReviewActivity target;

    /**
     * Kept so that unbind can remove the click listener set in the constructor.
     */
    private View layoutBackView;

    public UnderReviewActivity_ViewBinding(UnderReviewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public UnderReviewActivity_ViewBinding(final UnderReviewActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The back layout is looked up once as a plain View, because the same view is both stored
        // in the field and given the click listener.
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    public void unbind() {
        UnderReviewActivity target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tv_time = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
