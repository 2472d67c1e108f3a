/*
 * Binds the views of the receive-address screen onto fields of a ReceiveAddressActivity and sends
 * clicks on the back layout, the address field and the confirm button to its onViewClicked method.
 * unbind undoes all of this. The one-argument constructor searches the window's decor view, so it
 * must run after the activity has set its content view. The two-argument form lets the caller
 * choose the root view. Each required lookup throws if the id is missing or the view has the wrong
 * type, and the quoted field name goes into that message. The three clickable views are kept in
 * private fields only so that unbind can remove their listeners.
 */
package com.torremex.hccraftsman.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ReceiveAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ReceiveAddressActivity target;

  private View layoutBackView;

  private View etAddressView;

  private View sureBtnView;

  public ReceiveAddressActivity_ViewBinding(ReceiveAddressActivity target) {
    // The decor view is the search root, so every id below must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // Looked up first as a plain View, so that the same object can take the listener and also be
    // cast into the typed field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener swallows rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressdetail = Utils.findRequiredViewAsType(source, R.id.et_addressdetail, "field 'etAddressdetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveAddressActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etAddressdetail = null;
    target.sureBtn = null;
    target.linear_all = null;

    // The saved View references do not depend on the target fields cleared above, so they can
    // still detach their listeners here.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
