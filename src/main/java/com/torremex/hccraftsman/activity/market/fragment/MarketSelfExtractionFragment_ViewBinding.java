/*
 * Binds MarketSelfExtractionFragment's @BindView fields to views in the inflated layout and wires
 * the confirm button to onViewClicked. unbind clears every field and removes that listener. It
 * follows the same pattern as the mail binding but also binds the pickup-time label, and the
 * add-address row gets no listener, so only the confirm button reaches onViewClicked. A missing or
 * wrongly typed view makes the constructor throw during ButterKnife.bind, before the fragment's
 * initView runs.
 */
package com.torremex.hccraftsman.activity.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MarketSelfExtractionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private MarketSelfExtractionFragment target;

  /**
   * The only view that gets a listener, so it is the only one unbind has to detach.
   */
  private View sureBtnView;

  public MarketSelfExtractionFragment_ViewBinding(final MarketSelfExtractionFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAddresstitle = Utils.findRequiredViewAsType(source, R.id.tv_addresstitle, "field 'tvAddresstitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Bound as a field only. Taps on this row reach no handler in this binding.
    target.linearAddaddress = Utils.findRequiredViewAsType(source, R.id.linear_addaddress, "field 'linearAddaddress'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.ivLess = Utils.findRequiredViewAsType(source, R.id.iv_less, "field 'ivLess'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", TextView.class);
    target.btnOrderMarket = Utils.findRequiredViewAsType(source, R.id.btn_order_market, "field 'btnOrderMarket'", TextView.class);
    // Fetched as a plain View so the same reference can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    // The debouncing wrapper lets a quick repeat tap through only after the first has been
    // dispatched, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_integral_all = Utils.findRequiredViewAsType(source, R.id.tv_integral_all, "field 'tv_integral_all'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    // Only the pickup binding has this field. The fragment's getAddress writes the pickup hours
    // into it.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketSelfExtractionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later line fails.
    this.target = null;

    target.tvAddresstitle = null;
    target.tvAddress = null;
    target.linearAddaddress = null;
    target.ivImg = null;
    target.tvGood = null;
    target.ivLess = null;
    target.tvDay = null;
    target.ivAdd = null;
    target.btnOrderMarket = null;
    target.sureBtn = null;
    target.tv_integral_all = null;
    target.tv_integral = null;
    target.tv_time = null;
    target.tv_limit = null;

    // Detaching the listener removes the button's last reference back to the fragment that was
    // bound.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
