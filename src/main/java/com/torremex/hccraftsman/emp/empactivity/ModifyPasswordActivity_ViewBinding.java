/*
 * Connects ModifyPasswordActivity's @BindView fields to the views in its layout and sends clicks
 * on the back, right and confirm views to its onViewClicked method; unbind reverses all of this.
 * The constructor has to run after setContentView, because every lookup is required and throws an
 * exception naming the field when the layout lacks the id. The views with click listeners are also
 * kept in fields here, so unbind can remove those listeners after the activity's fields are
 * cleared.
 */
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View layoutBackView;

  private View layoutRightView;

  private View sureBtnView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole window.
   */
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is looked up once and used both for the field and for the listener.
    // DebouncingOnClickListener drops a repeat click that arrives right after the first, then
    // calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'oldPasswordEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    target.repeatPasswordEt = Utils.findRequiredViewAsType(source, R.id.repeat_password_et, "field 'repeatPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // target is read and cleared first, so a second call finds null and throws; each binding can
    // be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.oldPasswordEt = null;
    target.newPasswordEt = null;
    target.repeatPasswordEt = null;
    target.sureBtn = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
