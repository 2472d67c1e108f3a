/*
 * Wires PayCameraActivity's views in ButterKnife style: the constructor finds the surface view and
 * four image views in a source view, stores them in the activity's fields, and sends clicks on the
 * four image views to target.OnClick. unbind undoes this by nulling the fields and removing the
 * listeners, and it can be called only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class PayCameraActivity_ViewBinding implements Unbinder {
    private PayCameraActivity target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View ivCameraView;
    private View ivFlashView;
    private View ivSwitchView;
    private View ivBackView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public PayCameraActivity_ViewBinding(PayCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView throws when an id is not found, and the description string names the
     * field and method in that error.
     */
    public PayCameraActivity_ViewBinding(final PayCameraActivity target, View source) {
        this.target = target;

        View view;
        target.svContent = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'svContent'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.img_camera, "field 'ivCamera' and method 'OnClick'");
        target.ivCamera = Utils.castView(view, R.id.img_camera, "field 'ivCamera'", ImageView.class);
        ivCameraView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before passing them
        // on to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_flash, "field 'ivFlash' and method 'OnClick'");
        target.ivFlash = Utils.castView(view, R.id.camera_flash, "field 'ivFlash'", ImageView.class);
        ivFlashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_switch, "field 'ivSwitch' and method 'OnClick'");
        target.ivSwitch = Utils.castView(view, R.id.camera_switch, "field 'ivSwitch'", ImageView.class);
        ivSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayCameraActivity target = this.target;
        // A null target marks the binding as already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svContent = null;
        target.ivCamera = null;
        target.ivFlash = null;
        target.ivSwitch = null;
        target.ivBack = null;

        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        ivFlashView.setOnClickListener(null);
        ivFlashView = null;
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
