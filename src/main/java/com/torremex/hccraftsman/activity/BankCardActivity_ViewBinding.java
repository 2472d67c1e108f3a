package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the title and the three bank-card text views, which are all required.
 */
public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View layoutBackView;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // layout_back is looked up only for its click. It is not stored in a field, so unbind has no
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvBankType = null;
    target.tvBankNo = null;
    target.tvStatus = null;

    // The listener is detached so the view no longer reaches the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
