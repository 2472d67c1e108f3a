/*
 * Binds EnterpriseCreateNextActivity's annotated view fields and routes clicks on its four
 * clickable views to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type, and keeps a reference to each clicked view. unbind nulls the fields, detaches the
 * click listeners and must be called only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseCreateNextActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind to mark the bindings as cleared.
   */
  private EnterpriseCreateNextActivity target;

  /**
   * Clickable views are held separately so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View layoutBackClickView;

  private View layoutRightClickView;

  private View addPhotoClickView;

  private View sureBtnClickView;

  public EnterpriseCreateNextActivity_ViewBinding(EnterpriseCreateNextActivity target) {
    // Binding against an activity searches its whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCreateNextActivity_ViewBinding(final EnterpriseCreateNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // findRequiredView fails with the quoted field and method description when the layout lacks
    // the id. castView then checks the type before assigning the field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    // Debouncing wrapper drops taps that follow too closely; every clickable view forwards to the
    // same onViewClicked, which switches on the view id.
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
    view = Utils.findRequiredView(source, R.id.linear_addphoto, "field 'linear_addphoto' and method 'onViewClicked'");
    target.linear_addphoto = Utils.castView(view, R.id.linear_addphoto, "field 'linear_addphoto'", LinearLayout.class);
    addPhotoClickView = view;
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
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'imageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseCreateNextActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.linear_addphoto = null;
    target.sureBtn = null;
    target.imageRecyclerView = null;

    // Listeners are cleared so the views no longer hold a reference back to the activity through
    // the anonymous click handlers.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutRightClickView.setOnClickListener(null);
    layoutRightClickView = null;
    addPhotoClickView.setOnClickListener(null);
    addPhotoClickView = null;
    sureBtnClickView.setOnClickListener(null);
    sureBtnClickView = null;
  }
}
