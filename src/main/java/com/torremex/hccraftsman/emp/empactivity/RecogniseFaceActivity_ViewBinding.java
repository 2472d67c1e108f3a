/*
 * Connects the views of RecogniseFaceActivity to its fields, sends clicks on its four clickable
 * views to onViewClicked, and undoes all of this in unbind. The constructor looks up each view by
 * id under the source view and casts it, failing with a message that names the field if the view
 * is missing or has the wrong type. Clickable views are kept in fields here so their listeners can
 * be removed later.
 */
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

/**
 * Holds the target and the clickable views between binding and unbind; after unbind the target
 * reference is null.
 */
public class RecogniseFaceActivity_ViewBinding implements Unbinder {
  private RecogniseFaceActivity target;

  private View layoutBackView;

  private View layoutRightView;

  private View beginRecognoseBtnView;

  private View cameraExchangeIvView;

  public RecogniseFaceActivity_ViewBinding(RecogniseFaceActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecogniseFaceActivity_ViewBinding(final RecogniseFaceActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so rapid
    // taps reach onViewClicked only once.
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
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.main_record_surface, "field 'mSurfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.begin_recognose_btn, "field 'beginRecognoseBtn' and method 'onViewClicked'");
    target.beginRecognoseBtn = Utils.castView(view, R.id.begin_recognose_btn, "field 'beginRecognoseBtn'", TextView.class);
    beginRecognoseBtnView = view;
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
    RecogniseFaceActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbinding.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mSurfaceView = null;
    target.beginRecognoseBtn = null;
    target.cameraExchangeIv = null;

    // Listeners are removed too, since each one holds the target and would keep the activity
    // reachable from its views.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    beginRecognoseBtnView.setOnClickListener(null);
    beginRecognoseBtnView = null;
    cameraExchangeIvView.setOnClickListener(null);
    cameraExchangeIvView = null;
  }
}
