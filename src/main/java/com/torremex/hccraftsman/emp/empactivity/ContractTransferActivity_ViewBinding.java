/*
 * Binds ContractTransferActivity's fields to views found by id under a source view and sends
 * clicks on both the back and right layouts to onViewClicked. The right layout gets a listener but
 * no field, so its view is kept only in layoutRightView for unbind. unbind clears the fields,
 * removes both listeners and throws if it is called twice.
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

/**
 * @Description 合同移交
 */
public class ContractTransferActivity_ViewBinding implements Unbinder {
    private ContractTransferActivity target;

    private View layoutBackView;
    private View layoutRightView;

    public ContractTransferActivity_ViewBinding(ContractTransferActivity target) {
        // The decor view is used as the root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ContractTransferActivity_ViewBinding(final ContractTransferActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // A missing id makes findRequiredView throw, and the description string names what failed.
        layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(layoutBackView, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlCmMenu = Utils.findRequiredViewAsType(source, R.id.rl_cm_menu, "field 'rlCmMenu'", RecyclerView.class);
        // This view is looked up only to receive the click, so it is not cast or stored on the
        // activity.
        View view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ContractTransferActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.rlCmMenu = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        // Both listeners are removed because both were set in the constructor.
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
