/*
 * Connects MarketMailFragment to its inflated layout. The constructor looks up each required view
 * by id in the source view, casts it to the field's type and stores it on the fragment; unbind
 * later reverses all of that. Two views, the add-address row and the confirm button, also get
 * click listeners that pass the clicked view to the fragment's onViewClicked. Binding happens once
 * per inflated view, and unbind may be called only once, because a second call throws.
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

public class MarketMailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MarketMailFragment target;

  /**
   * Kept only so unbind can detach the click listener from the add-address row after the
   * fragment's own field has been cleared.
   */
  private View linearAddaddressView;

  /**
   * Kept for the same reason for the confirm button.
   */
  private View sureBtnView;

  public MarketMailFragment_ViewBinding(final MarketMailFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message, thrown when the id is missing
    // from the layout or the view has a different type.
    target.tvAddresstitle = Utils.findRequiredViewAsType(source, R.id.tv_addresstitle, "field 'tvAddresstitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Looked up as a plain View first because the same reference serves both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.linear_addaddress, "field 'linearAddaddress' and method 'onViewClicked'");
    target.linearAddaddress = Utils.castView(view, R.id.linear_addaddress, "field 'linearAddaddress'", LinearLayout.class);
    linearAddaddressView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.ivLess = Utils.findRequiredViewAsType(source, R.id.iv_less, "field 'ivLess'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", TextView.class);
    target.tvIntegralMail = Utils.findRequiredViewAsType(source, R.id.tv_integral_mail, "field 'tvIntegralMail'", TextView.class);
    target.btnOrderMarket = Utils.findRequiredViewAsType(source, R.id.btn_order_market, "field 'btnOrderMarket'", TextView.class);
    target.tv_integral_all = Utils.findRequiredViewAsType(source, R.id.tv_integral_all, "field 'tv_integral_all'", TextView.class);
    // Both listeners call the same onViewClicked, and the fragment tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketMailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means an exception partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    target.tvAddresstitle = null;
    target.tvAddress = null;
    target.linearAddaddress = null;
    target.ivImg = null;
    target.tvGood = null;
    target.ivLess = null;
    target.tvDay = null;
    target.ivAdd = null;
    target.tvIntegralMail = null;
    target.btnOrderMarket = null;
    target.tv_integral_all = null;
    target.sureBtn = null;
    target.tv_integral = null;
    target.tv_limit = null;

    // Listeners are removed after the fragment fields are nulled, so the row and the button no
    // longer hold a reference back to the fragment through their listeners.
    linearAddaddressView.setOnClickListener(null);
    linearAddaddressView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
