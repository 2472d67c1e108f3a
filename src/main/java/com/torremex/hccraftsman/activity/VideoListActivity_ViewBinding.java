/*
 * Connects VideoListActivity's bound fields and its two click targets to views in the layout, and
 * undoes both in unbind. The back and right layouts are looked up once, stored both in the
 * activity and in this binder, and given debouncing listeners that call onViewClicked. unbind
 * nulls the activity's fields and removes those listeners, and it may run only once.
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
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VideoListActivity_ViewBinding implements Unbinder {
    private VideoListActivity target;

    public VideoListActivity_ViewBinding(VideoListActivity target) {
        // With no source given, lookups start at the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // findRequiredView and castView are used separately because the same view also needs a
        // click listener; a missing id or wrong type throws.
        View layoutBack = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(layoutBack, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // Kept here so unbind can detach the listener after the activity's field is cleared.
        this.layoutBackView = layoutBack;
        // DebouncingOnClickListener routes clicks to onViewClicked, which switches on the view id.
        layoutBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        View layoutRight = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(layoutRight, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        this.layoutRightView = layoutRight;
        layoutRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }


    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.xlPerList = null;
        target.loadingLayout = null;
        // Listeners are detached through the stored views, because the activity's fields were
        // already set to null above.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }

    private View layoutBackView;
    private View layoutRightView;
}
