/*
 * Wires ChangePhoneActivity's views to its fields and its click handler, then releases them on
 * unbind. The constructor looks up each view by id under a source view and stores it in the
 * activity's field. It then attaches a debouncing listener that forwards the click to
 * onViewClicked. unbind clears those same fields and listeners, and it may run only once per
 * instance.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null here marks the binding as already cleared.
   */
  private ChangePhoneActivity target;

  /**
   * Kept only so unbind can detach the listener from the login button; the three view fields below
   * serve the same purpose for their views.
   */
  private View loginBtnView;

  private View verifyCodeTvView;

  private View ivDelInputView;

  private View backIconView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. A layout without login_btn therefore fails here rather than later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pPhoneEt = Utils.findRequiredViewAsType(source, R.id.p_phone_et, "field 'pPhoneEt'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.iv_del_input, "field 'ivDelInput' and method 'onViewClicked'");
    target.ivDelInput = Utils.castView(view, R.id.iv_del_input, "field 'ivDelInput'", ImageView.class);
    ivDelInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field in the activity, so it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onViewClicked'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind call stops here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.pPhoneEt = null;
    target.pVerifycodeEt = null;
    target.verifyCodeTv = null;
    target.ivDelInput = null;

    // Detaching each listener means the views no longer keep the activity reachable through the
    // anonymous listener classes.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    verifyCodeTvView.setOnClickListener(null);
    verifyCodeTvView = null;
    ivDelInputView.setOnClickListener(null);
    ivDelInputView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
