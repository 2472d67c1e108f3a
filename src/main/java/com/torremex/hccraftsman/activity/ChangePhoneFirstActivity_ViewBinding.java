package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the first-step screen; unlike ChangePhoneActivity's binding, pPhoneEt is cast to TextView.
 */
public class ChangePhoneFirstActivity_ViewBinding implements Unbinder {
  private ChangePhoneFirstActivity target;

  private View view7f0a05bf;

  private View view7f0a0d58;

  private View view7f0a0350;

  private View view7f0a00ad;

  /**
   * Uses the decor view, so setContentView must already have been called, as onCreate does before
   * ButterKnife.bind.
   */
  public ChangePhoneFirstActivity_ViewBinding(ChangePhoneFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneFirstActivity_ViewBinding(final ChangePhoneFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if login_btn is absent from the inflated layout; every id below is required in the
    // same way.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view7f0a05bf = view;
    // The debouncing listener ignores a repeated click while one is still being handled, so a send
    // or check cannot be triggered twice by one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Casting to TextView lets this field accept either a TextView or an EditText in the layout.
    target.pPhoneEt = Utils.findRequiredViewAsType(source, R.id.p_phone_et, "field 'pPhoneEt'", TextView.class);
    target.pVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.p_verifycode_et, "field 'pVerifycodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onViewClicked'");
    target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
    view7f0a0d58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_input, "field 'ivDelInput' and method 'onViewClicked'");
    target.ivDelInput = Utils.castView(view, R.id.iv_del_input, "field 'ivDelInput'", ImageView.class);
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onViewClicked'");
    view7f0a00ad = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.pPhoneEt = null;
    target.pVerifycodeEt = null;
    target.verifyCodeTv = null;
    target.ivDelInput = null;

    // Removing the listeners breaks the reference from the views to the activity held by the
    // anonymous classes.
    view7f0a05bf.setOnClickListener(null);
    view7f0a05bf = null;
    view7f0a0d58.setOnClickListener(null);
    view7f0a0d58 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
