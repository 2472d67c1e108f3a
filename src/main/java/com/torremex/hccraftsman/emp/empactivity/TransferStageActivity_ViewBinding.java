/*
 * Connects TransferStageActivity's annotated view fields to views found under a source view and
 * sends the back layout's clicks to onViewClicked. Each lookup throws if its id is missing or the
 * view has the wrong type. unbind clears the fields, removes the one listener it attached and
 * throws if called twice.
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

public class TransferStageActivity_ViewBinding implements Unbinder {
    private TransferStageActivity target;

    private View layoutBackView;

    public TransferStageActivity_ViewBinding(TransferStageActivity target) {
        // The decor view is the root that is searched, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public TransferStageActivity_ViewBinding(final TransferStageActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // Stored only so that unbind can detach its listener.
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        // layout_right is bound as a field only and gets no click listener, unlike the back
        // layout.
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.rlTs = Utils.findRequiredViewAsType(source, R.id.rl_ts, "field 'rlTs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransferStageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rlTs = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
