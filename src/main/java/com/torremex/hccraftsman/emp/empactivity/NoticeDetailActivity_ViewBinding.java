/*
 * Connects NoticeDetailActivity's annotated fields to views in its layout and sends clicks on
 * layout_back and layout_right to the activity's onViewClicked. The constructor looks up and
 * assigns every view, and unbind undoes it by clearing the fields and detaching the two click
 * listeners. Each lookup is a required one, so a layout missing any of these ids, or holding one
 * with a different view type, fails at bind time.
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

public class NoticeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields. It is set to null by unbind, which is how a
     * second unbind is detected.
     */
    private NoticeDetailActivity target;

    /**
     * The two clickable views are held so unbind can remove their listeners. Without them the
     * views would keep referencing the activity.
     */
    private View layoutBackView;
    private View layoutRightView;

    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        // The view is looked up once and reused for the typed field and for the click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself,
        // so a double tap calls onViewClicked once.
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
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.rlFile = Utils.findRequiredViewAsType(source, R.id.rl_file, "field 'rlFile'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailActivity target = this.target;
        // Calling unbind twice throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.nameTv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.rlFile = null;

        // Listeners are removed after the fields are cleared, so the views no longer hold the
        // activity through the anonymous listeners.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
