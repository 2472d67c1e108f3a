/*
 * Connects SafeManageSolveActivity's annotated view fields and click handler to its layout. The
 * constructor looks up each view by id in the given root, casts it and assigns it to the activity.
 * It also attaches debouncing listeners to the three clickable views, all forwarding to
 * onViewClicked; unbind reverses both steps.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SafeManageSolveActivity_ViewBinding implements Unbinder {
    private SafeManageSolveActivity target;

    private View layoutBackView;
    private View layoutRightView;
    private View sureBtnView;


    public SafeManageSolveActivity_ViewBinding(SafeManageSolveActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SafeManageSolveActivity_ViewBinding(SafeManageSolveActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        // The required lookup fails with the quoted description when the id is absent, and the
        // cast fails the same way on a type mismatch; the one view both fills layoutBack and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        // The view is kept so that unbind can remove its listener later.
        layoutBackView = view;
        // DebouncingOnClickListener drops further clicks on any bound view until a reset posted to
        // the main thread runs, so a quick double press is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
        target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        SafeManageSolveActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.sureBtn = null;
        target.describeEt = null;
        target.imageRecyclerView = null;

        // Clearing the listeners stops the views from holding the activity through the forwarding
        // listeners.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
    }


}
