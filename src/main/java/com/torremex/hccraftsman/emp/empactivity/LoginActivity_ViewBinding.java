package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * ButterKnife binding for LoginActivity. It looks up every required view and routes seven
 * clickable views to onViewClicked. unbind undoes both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvBackView;
  private View layoutTabPasswordView;
  private View layoutTabVerifycodeView;
  private View ivEyeStatusView;
  private View loginBtnView;
  private View verifyCodeBtnView;
  private View layoutRememberPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The message
    // names the field.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.loginTopIv = Utils.findRequiredViewAsType(source, R.id.login_top_iv, "field 'loginTopIv'", ImageView.class);
    target.tabPasswordTv = Utils.findRequiredViewAsType(source, R.id.tab_password_tv, "field 'tabPasswordTv'", TextView.class);
    target.linePassword = Utils.findRequiredViewAsType(source, R.id.line_password, "field 'linePassword'", View.class);
    target.tabVerifycodeTv = Utils.findRequiredViewAsType(source, R.id.tab_verifycode_tv, "field 'tabVerifycodeTv'", TextView.class);
    target.lineVerifycode = Utils.findRequiredViewAsType(source, R.id.line_verifycode, "field 'lineVerifycode'", View.class);
    target.layoutPasswordForm = Utils.findRequiredViewAsType(source, R.id.layout_password_form, "field 'layoutPasswordForm'", LinearLayout.class);
    target.pAccountEt = Utils.findRequiredViewAsType(source, R.id.p_account_et, "field 'pAccountEt'", EditText.class);
    target.pPasswordEt = Utils.findRequiredViewAsType(source, R.id.p_password_et, "field 'pPasswordEt'", EditText.class);
    target.layoutVerifycodeForm = Utils.findRequiredViewAsType(source, R.id.layout_verifycode_form, "field 'layoutVerifycodeForm'", LinearLayout.class);
    target.vPhoneEt = Utils.findRequiredViewAsType(source, R.id.v_phone_et, "field 'vPhoneEt'", EditText.class);
    target.vVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.v_verifycode_et, "field 'vVerifycodeEt'", EditText.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.rememberPasswordIv = Utils.findRequiredViewAsType(source, R.id.remember_password_iv, "field 'rememberPasswordIv'", ImageView.class);
    // The clickable view is kept in its own field so unbind can remove its listener after the
    // target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share one handler, so onViewClicked must tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_password, "field 'layoutTabPassword' and method 'onViewClicked'");
    target.layoutTabPassword = Utils.castView(view, R.id.layout_tab_password, "field 'layoutTabPassword'", LinearLayout.class);
    layoutTabPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_verifycode, "field 'layoutTabVerifycode' and method 'onViewClicked'");
    target.layoutTabVerifycode = Utils.castView(view, R.id.layout_tab_verifycode, "field 'layoutTabVerifycode'", LinearLayout.class);
    layoutTabVerifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_status, "field 'ivEyeStatus' and method 'onViewClicked'");
    target.ivEyeStatus = Utils.castView(view, R.id.iv_eye_status, "field 'ivEyeStatus'", ImageView.class);
    ivEyeStatusView = view;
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
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'verifyCodeBtn' and method 'onViewClicked'");
    target.verifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'verifyCodeBtn'", TextView.class);
    verifyCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_remember_password, "field 'layoutRememberPassword' and method 'onViewClicked'");
    target.layoutRememberPassword = Utils.castView(view, R.id.layout_remember_password, "field 'layoutRememberPassword'", LinearLayout.class);
    layoutRememberPasswordView = view;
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
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails fast instead of half-clearing again.
    this.target = null;

    target.layoutTop = null;
    target.loginTopIv = null;
    target.tabPasswordTv = null;
    target.linePassword = null;
    target.layoutTabPassword = null;
    target.tabVerifycodeTv = null;
    target.lineVerifycode = null;
    target.layoutTabVerifycode = null;
    target.tvBack = null;
    target.layoutPasswordForm = null;
    target.pAccountEt = null;
    target.pPasswordEt = null;
    target.ivEyeStatus = null;
    target.layoutVerifycodeForm = null;
    target.vPhoneEt = null;
    target.vVerifycodeEt = null;
    target.verifyCodeBtn = null;
    target.layoutRememberPassword = null;
    target.layoutBottom = null;
    target.loginBtn = null;
    target.rememberPasswordIv = null;

    // Listeners are removed so the views stop referring to the activity through the anonymous
    // listeners.
    tvBackView.setOnClickListener(null);
    tvBackView = null;

    layoutTabPasswordView.setOnClickListener(null);
    layoutTabPasswordView = null;

    layoutTabVerifycodeView.setOnClickListener(null);
    layoutTabVerifycodeView = null;

    ivEyeStatusView.setOnClickListener(null);
    ivEyeStatusView = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    verifyCodeBtnView.setOnClickListener(null);
    verifyCodeBtnView = null;

    layoutRememberPasswordView.setOnClickListener(null);
    layoutRememberPasswordView = null;
  }
}
