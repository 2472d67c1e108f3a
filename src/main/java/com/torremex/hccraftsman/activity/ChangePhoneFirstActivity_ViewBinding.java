/*
 * Connects ChangePhoneFirstActivity's annotated fields and its click handler to the inflated
 * views, and removes that link in unbind. For login_btn, verify_code_tv and iv_del_input, each
 * view is fetched, cast to the field's type, stored, and given a debouncing listener that calls
 * onViewClicked. back_icon gets only the listener. unbind nulls the fields, detaches all four
 * listeners and throws if it runs a second time.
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

public class ChangePhoneFirstActivity_ViewBinding implements Unbinder {
  private ChangePhoneFirstActivity target;

  private View loginBtnView;

  private View verifyCodeTvView;

  private View ivDelInputView;

  private View backIconView;

  public ChangePhoneFirstActivity_ViewBinding(ChangePhoneFirstActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneFirstActivity_ViewBinding(final ChangePhoneFirstActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView because ChangePhoneFirstActivity declares pPhoneEt with that type. A layout
    // element of an incompatible type makes the lookup fail with IllegalStateException.
    target.pPhoneEt = Utils.findRequiredViewAsType(source, R.id.p_phone_et, "field 'pPhoneEt'", TextView.class);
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
    // Looked up only for its click, because the activity has no field for the back icon.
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
    ChangePhoneFirstActivity target = this.target;
    // The first unbind sets target to null, so any later call stops here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.pPhoneEt = null;
    target.pVerifycodeEt = null;
    target.verifyCodeTv = null;
    target.ivDelInput = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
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
