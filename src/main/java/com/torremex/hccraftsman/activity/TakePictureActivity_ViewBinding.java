/*
 * Connects the annotated fields of TakePictureActivity and its onViewClicked handler to the views
 * of a layout. The constructor looks up each required view under the source view and assigns it to
 * the activity's field. For the four clickable views it keeps its own reference and installs a
 * debouncing listener that forwards the click to onViewClicked. The surface view and the two text
 * views are bound without listeners. unbind clears the activity's fields, removes the listeners
 * and drops the references, and it can succeed only once.
 */
package com.torremex.hccraftsman.activity;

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
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private TakePictureActivity target;

  /**
   * This and the next three view fields exist only so unbind can remove the listeners installed on
   * them.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View takePictureBtnView;

  private View cameraExchangeIvView;

  public TakePictureActivity_ViewBinding(TakePictureActivity target) {
    // Uses the window's decor view as the search root for all the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  public TakePictureActivity_ViewBinding(final TakePictureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, and the message names the field, so layout
    // errors appear at binding time.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a click that follows too closely on one still being handled.
    // This keeps a quick double tap on the shutter from starting two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right header area is also wired to onViewClicked, so its clicks reach the same switch as
    // the other buttons.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preview surface gets no listener, because the activity registers itself as the surface
    // callback.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.main_record_surface, "field 'mSurfaceView'", SurfaceView.class);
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
    // A second call to unbind throws here instead of calling methods on the view references below,
    // which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mSurfaceView = null;
    target.takePictureBtn = null;
    target.cameraExchangeIv = null;

    // Removing each listener drops the anonymous listener's hold on the activity before the view
    // reference is cleared.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    takePictureBtnView.setOnClickListener(null);
    takePictureBtnView = null;
    cameraExchangeIvView.setOnClickListener(null);
    cameraExchangeIvView = null;
  }
}
