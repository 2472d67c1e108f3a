/*
 * Wires AppBrowserActivity's annotated fields to views found under a root view, and routes clicks
 * on the back and right header areas to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView. unbind clears every field
 * and both click listeners, and calling it a second time throws IllegalStateException.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class AppBrowserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null also marks the bindings as already cleared.
     */
    private AppBrowserActivity target;

    /**
     * Both click targets are kept so unbind can detach their listeners after the activity's fields
     * have been nulled.
     */
    private View layoutBackView;
    private View layoutRightView;

    @UiThread
    public AppBrowserActivity_ViewBinding(AppBrowserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppBrowserActivity_ViewBinding(final AppBrowserActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has a different type, and
        // the description string is used in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener filters out repeated clicks that arrive in quick succession
        // before forwarding to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        AppBrowserActivity target = this.target;
        // Fails fast on a second call instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.webView = null;
        target.loadingLayout = null;

        // Removing the listeners drops the anonymous classes' references to the target activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
