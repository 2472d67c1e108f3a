package com.torremex.hccraftsman.activity.face;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * All four image buttons route to the same OnClick, which has to tell them apart by view id.
 */
public class GzryCameraActivity_ViewBinding implements Unbinder {
  private GzryCameraActivity target;

  private View cameraSwitchView;
  private View imgCameraView;
  private View cameraFlashView;
  private View ivBackView;

  public GzryCameraActivity_ViewBinding(GzryCameraActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GzryCameraActivity_ViewBinding(final GzryCameraActivity target, View source) {
    this.target = target;

    View view;
    // The surfaceView id maps to the svContent field.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'svContent'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.camera_switch, "field 'ivSwitch' and method 'OnClick'");
    target.ivSwitch = Utils.castView(view, R.id.camera_switch, "field 'ivSwitch'", ImageView.class);
    cameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'ivCamera' and method 'OnClick'");
    target.ivCamera = Utils.castView(view, R.id.img_camera, "field 'ivCamera'", ImageView.class);
    imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_flash, "field 'ivFlash' and method 'OnClick'");
    target.ivFlash = Utils.castView(view, R.id.camera_flash, "field 'ivFlash'", ImageView.class);
    cameraFlashView = view;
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
    GzryCameraActivity target = this.target;
    // A second unbind throws, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svContent = null;
    target.ivSwitch = null;
    target.ivCamera = null;
    target.ivFlash = null;
    target.ivBack = null;

    // Each stored view has its listener removed so none keeps the activity reachable.
    cameraSwitchView.setOnClickListener(null);
    cameraSwitchView = null;

    imgCameraView.setOnClickListener(null);
    imgCameraView = null;

    cameraFlashView.setOnClickListener(null);
    cameraFlashView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
