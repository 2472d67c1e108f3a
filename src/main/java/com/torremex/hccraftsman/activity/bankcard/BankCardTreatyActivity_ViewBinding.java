/*
 * Wires a BankCardTreatyActivity's view fields to the views in its window and sends clicks on the
 * back row and the bind button to its onViewClicked, which finishes the screen or starts
 * requestSave. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the activity; a missing or mismatched view raises an error naming the field. unbind
 * clears the activity's fields and then the two kept click views, and may run only once.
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

public class BankCardTreatyActivity_ViewBinding implements Unbinder {
  private BankCardTreatyActivity target;

  /**
   * The clickable views are held here so their listeners can still be removed after unbind has
   * nulled the activity's fields.
   */
  private View llBackView;

  private View tvBindBankTreatyView;

  public BankCardTreatyActivity_ViewBinding(BankCardTreatyActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardTreatyActivity_ViewBinding(final BankCardTreatyActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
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
    // Clicking this view leads to requestSave, which does nothing unless the user is logged in.
    view = Utils.findRequiredView(source, R.id.tv_bind_bank_treaty, "field 'tvBindBankTreaty' and method 'onViewClicked'");
    target.tvBindBankTreaty = Utils.castView(view, R.id.tv_bind_bank_treaty, "field 'tvBindBankTreaty'", TextView.class);
    tvBindBankTreatyView = view;
    // The debouncing listener ignores extra clicks until the main thread's next turn, so a double
    // tap on the bind button sends one save request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvBankPhone = Utils.findRequiredViewAsType(source, R.id.tv_bank_phone, "field 'tvBankPhone'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankCity = Utils.findRequiredViewAsType(source, R.id.tv_bank_city, "field 'tvBankCity'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardTreatyActivity target = this.target;
    // Calling unbind a second time throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvBindBankTreaty = null;
    target.tvBankCard = null;
    target.tvBankPhone = null;
    target.tvBankType = null;
    target.tvBankCity = null;

    // Detaching both listeners removes their captured references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvBindBankTreatyView.setOnClickListener(null);
    tvBindBankTreatyView = null;
  }
}
