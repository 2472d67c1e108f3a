/*
 * Binds the views of FaceCertificationActivity from a layout root and routes clicks from five of
 * them to its onViewClicked method. The constructor looks up each view by id, assigns it to the
 * activity's field and remembers each clickable view so its listener can be removed later. unbind
 * reverses that work: it nulls the activity's fields and detaches the listeners. It must be called
 * at most once, because a second call finds no target and throws.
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

public class FaceCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which doubles as the "already
   * unbound" flag.
   */
  private FaceCertificationActivity target;

  /**
   * Kept separately from the activity's fields so unbind can clear their click listeners even
   * after those fields are nulled.
   */
  private View layoutBackClickView;
  private View layoutRightClickView;
  private View layoutCameraClickView;
  private View sureBtnClickView;
  private View retakeBtnClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be inside the
   * activity's content.
   */
  public FaceCertificationActivity_ViewBinding(FaceCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
   * change that drops or retypes one of these ids fails here rather than later with a null field.
   */
  public FaceCertificationActivity_ViewBinding(final FaceCertificationActivity target,
                                               View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is fetched once and used both for the field and for the click listener, so both
    // always refer to the same object.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not run onViewClicked twice.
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
    layoutRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "field 'layoutCamera' and method 'onViewClicked'");
    target.layoutCamera = Utils.castView(view, R.id.layout_camera, "field 'layoutCamera'", LinearLayout.class);
    layoutCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_face only gets a field and no click listener.
    target.iv_face = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'iv_face'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retake_btn, "field 'retake_btn' and method 'onViewClicked'");
    target.retake_btn = Utils.castView(view, R.id.retake_btn, "field 'retake_btn'", TextView.class);
    retakeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this twice throws, since the first call sets target to null.
   */
  @Override
  public void unbind() {
    FaceCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutCamera = null;
    target.sureBtn = null;
    target.iv_face = null;
    target.retake_btn = null;

    // Listeners are removed because each one holds a reference to the activity through target.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutRightClickView.setOnClickListener(null);
    layoutRightClickView = null;
    layoutCameraClickView.setOnClickListener(null);
    layoutCameraClickView = null;
    sureBtnClickView.setOnClickListener(null);
    sureBtnClickView = null;
    retakeBtnClickView.setOnClickListener(null);
    retakeBtnClickView = null;
  }
}
