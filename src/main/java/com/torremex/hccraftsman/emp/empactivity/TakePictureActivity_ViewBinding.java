package com.torremex.hccraftsman.emp.empactivity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TakePictureActivity_ViewBinding implements Unbinder {
  private TakePictureActivity target;

  private View layoutBackView;
  private View takePictureBtnView;
  private View cameraExchangeIvView;

  public TakePictureActivity_ViewBinding(TakePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePictureActivity_ViewBinding(final TakePictureActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.main_record_surface, "field 'mSurfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_picture_btn, "field 'takePictureBtn' and method 'onViewClicked'");
    target.takePictureBtn = Utils.castView(view, R.id.take_picture_btn, "field 'takePictureBtn'", TextView.class);
    takePictureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_exchange_iv, "field 'cameraExchangeIv' and method 'onViewClicked'");
    target.cameraExchangeIv = Utils.castView(view, R.id.camera_exchange_iv, "field 'cameraExchangeIv'", ImageView.class);
    cameraExchangeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakePictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.mSurfaceView = null;
    target.takePictureBtn = null;
    target.cameraExchangeIv = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    takePictureBtnView.setOnClickListener(null);
    takePictureBtnView = null;

    cameraExchangeIvView.setOnClickListener(null);
    cameraExchangeIvView = null;
  }
}
