/*
 * Finds HandIdCardActivity's views by id, stores them in its annotated fields, and routes clicks
 * on the back area, the photo view and the bind button to onViewClicked through debouncing
 * listeners. Lookups throw when a required id is missing from the layout. The unbind method clears
 * every field and listener and can run only once.
 */
package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class HandIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can detect that the bindings are already gone.
   */
  private HandIdCardActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners even after the target's fields
   * are cleared.
   */
  private View llBackClickView;
  private View ivFaceClickView;
  private View tvBindBankCardClickView;

  public HandIdCardActivity_ViewBinding(HandIdCardActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HandIdCardActivity_ViewBinding(final HandIdCardActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up once as a plain View so the same reference serves both as the typed field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    ivFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_bank_card, "field 'tvBindBankCard' and method 'onViewClicked'");
    target.tvBindBankCard = Utils.castView(view, R.id.tv_bind_bank_card, "field 'tvBindBankCard'", TextView.class);
    tvBindBankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HandIdCardActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivFace = null;
    target.tvBindBankCard = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click classes.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    ivFaceClickView.setOnClickListener(null);
    ivFaceClickView = null;
    tvBindBankCardClickView.setOnClickListener(null);
    tvBindBankCardClickView = null;
  }
}
