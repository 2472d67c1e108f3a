/*
 * Attaches WorkHelpActivity's three views to its fields and sends taps on the back area to
 * onViewClicked. The constructor fills the fields from the source view tree and throws if an id is
 * absent. unbind clears the fields together with the click listener.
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

public class WorkHelpActivity_ViewBinding implements Unbinder {
    private WorkHelpActivity target;

    private View layoutBackView;

    public WorkHelpActivity_ViewBinding(WorkHelpActivity target) {
        // Uses the decor view as the search root when no source is given.
        this(target, target.getWindow().getDecorView());
    }

    public WorkHelpActivity_ViewBinding(final WorkHelpActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        // The view is looked up once, cast for the field, and kept in layoutBackView so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkHelpActivity target = this.target;
        // Guards against clearing twice, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;

        // Removing the listener drops the reference the anonymous listener holds to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
