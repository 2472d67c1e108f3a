/*
 * Connects BankCardFaceActivity's view fields to views found by id under a root view, and routes
 * clicks on the three clickable views to its onViewClicked. The constructor does all the lookups
 * and listener setup in one pass, and unbind reverses it by clearing the fields and removing the
 * listeners.
 */
package com.torremex.hccraftsman.activity.bankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BankCardFaceActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind.
   */
  private BankCardFaceActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View llBackView;
  private View ivFaceView;
  private View tvBindBankCardView;

  public BankCardFaceActivity_ViewBinding(BankCardFaceActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardFaceActivity_ViewBinding(final BankCardFaceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has another type; the quoted
    // description is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second click that lands before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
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
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_bank_card, "field 'tvBindBankCard' and method 'onViewClicked'");
    target.tvBindBankCard = Utils.castView(view, R.id.tv_bind_bank_card, "field 'tvBindBankCard'", TextView.class);
    tvBindBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardFaceActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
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

    // Removing the listeners stops the views from holding on to the activity after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    tvBindBankCardView.setOnClickListener(null);
    tvBindBankCardView = null;
  }
}
