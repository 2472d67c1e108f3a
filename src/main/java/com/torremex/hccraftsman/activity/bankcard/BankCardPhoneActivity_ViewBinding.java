/*
 * Wires a BankCardPhoneActivity's view fields to the views in its window and sends clicks from
 * four of them to its single onViewClicked method. The constructor looks each view up by id under
 * the root view, casts it to the field's type and stores it on the activity; ButterKnife's Utils
 * fails with an error naming the field if a required id is absent or of the wrong type. References
 * to the four clickable views are also kept here, so unbind can detach their listeners after the
 * activity's fields are cleared. unbind may run only once per binding.
 */
package com.torremex.hccraftsman.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BankCardPhoneActivity_ViewBinding implements Unbinder {
  private BankCardPhoneActivity target;

  /**
   * Kept apart from target.llBack because unbind nulls the activity's fields before it detaches
   * the listeners.
   */
  private View llBackView;

  private View ivDelInputView;

  private View verifyCodeTvView;

  private View loginBtnView;

  public BankCardPhoneActivity_ViewBinding(BankCardPhoneActivity target) {
    // Searches the activity's whole decor view, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardPhoneActivity_ViewBinding(final BankCardPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string only appears in the error message raised when the view cannot be
    // found or cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A debouncing listener drops further clicks until the main thread's next turn, so a fast
    // double tap calls onViewClicked once; all four clickable views share that method, which must
    // tell them apart by view id.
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
    target.pPhoneEt = Utils.findRequiredViewAsType(source, R.id.p_phone_et, "field 'pPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_input, "field 'ivDelInput' and method 'onViewClicked'");
    target.ivDelInput = Utils.castView(view, R.id.iv_del_input, "field 'ivDelInput'", ImageView.class);
    ivDelInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.p_verifycode_et, "field 'pVerifycodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onViewClicked'");
    target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
    verifyCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardPhoneActivity target = this.target;
    // A second call finds target already null and throws instead of touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks this binding as used up for any later unbind call.
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.pPhoneEt = null;
    target.ivDelInput = null;
    target.pVerifycodeEt = null;
    target.verifyCodeTv = null;
    target.loginBtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity that it
    // captured as the final target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivDelInputView.setOnClickListener(null);
    ivDelInputView = null;
    verifyCodeTvView.setOnClickListener(null);
    verifyCodeTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
