/*
 * Binds CurrencyFileActivity's fields to views found by id under a source view, and sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind nulls each field,
 * removes the listener and throws if the bindings were already cleared.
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
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

/**
 * @Description 通用 文档 列表
 */
public class CurrencyFileActivity_ViewBinding implements Unbinder {
    private CurrencyFileActivity target;

    private View layoutBackView;

    public CurrencyFileActivity_ViewBinding(CurrencyFileActivity target) {
        // The decor view is the default root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CurrencyFileActivity_ViewBinding(final CurrencyFileActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The back view is kept in a field so unbind can later remove its listener.
        layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(layoutBackView, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // Rapid repeated clicks are dropped before onViewClicked is reached.
        layoutBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        // A missing view for any required id makes the constructor throw, and the message names
        // that field.
        target.rlCfFile = Utils.findRequiredViewAsType(source, R.id.rl_cf_file, "field 'rlCfFile'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        CurrencyFileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled first, so a second call fails at the check above.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rlCfFile = null;
        target.loadingLayout = null;

        // Removing the listener stops the back view from holding a reference back to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
