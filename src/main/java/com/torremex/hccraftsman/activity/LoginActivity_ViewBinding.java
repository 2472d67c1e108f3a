package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds LoginActivity's checkbox, inputs and texts. Clicks on the back icon, the clear-input icon,
 * the verify-code text and the login button all reach one onViewClicked, which must branch on the
 * view id.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backIconView;
  private View ivDelInputView;
  private View verifyCodeTvView;
  private View loginBtnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ck_login = Utils.findRequiredViewAsType(source, R.id.ck_login, "field 'ck_login'", CheckBox.class);
    target.pPhoneEt = Utils.findRequiredViewAsType(source, R.id.p_phone_et, "field 'pPhoneEt'", EditText.class);
    target.pVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.p_verifycode_et, "field 'pVerifycodeEt'", EditText.class);
    target.protocalTv = Utils.findRequiredViewAsType(source, R.id.protocal_tv, "field 'protocalTv'", TextView.class);
    // back_icon gets a listener but no field, so the activity cannot reach this view through a
    // field.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onViewClicked'");
    backIconView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap makes one onViewClicked call.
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
    LoginActivity target = this.target;
    // unbind may run only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ck_login = null;
    target.pPhoneEt = null;
    target.ivDelInput = null;
    target.pVerifycodeEt = null;
    target.verifyCodeTv = null;
    target.protocalTv = null;
    target.loginBtn = null;

    // Each stored view loses its listener so it no longer holds the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;

    ivDelInputView.setOnClickListener(null);
    ivDelInputView = null;

    verifyCodeTvView.setOnClickListener(null);
    verifyCodeTvView = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
