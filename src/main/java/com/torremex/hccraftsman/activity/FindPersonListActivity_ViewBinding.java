/*
 * Connects FindPersonListActivity to its layout, assigning the back icon, back area, result list,
 * loading layout and keyword field by id. Only the back area gets a click listener, which forwards
 * to onViewClicked, so it is the only view kept here for unbind. Every lookup is required, so a
 * missing id or a wrong view type fails while binding.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FindPersonListActivity_ViewBinding implements Unbinder {
    private FindPersonListActivity target;

    private View layoutBackView;
    @UiThread
    public FindPersonListActivity_ViewBinding(FindPersonListActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPersonListActivity_ViewBinding(final FindPersonListActivity target, View source) {
        this.target = target;


        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.xlSrList = Utils.findRequiredViewAsType(source, R.id.xl_sr_list, "field 'xlSrList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.keyword_et = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keyword_et'", EditText.class);



    }

    @Override
    @CallSuper
    public void unbind() {
        FindPersonListActivity target = this.target;
        // Once the bindings are cleared, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.backIv = null;
        target.layoutBack = null;
        target.xlSrList = null;
        target.loadingLayout = null;
        target.keyword_et = null;


        // Removing the listener drops its reference back to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;


    }
}
