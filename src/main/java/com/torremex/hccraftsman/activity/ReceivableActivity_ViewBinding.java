package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Butter Knife binding for ReceivableActivity. It fills the activity's view fields from the layout
 * and sends three clicks to onViewClicked. unbind reverses this and may run only once.
 */
public class ReceivableActivity_ViewBinding implements Unbinder {
  private ReceivableActivity target;

  private View layoutBackView;
  private View tvRbComplaintView;
  private View tvRbReceviableView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public ReceivableActivity_ViewBinding(ReceivableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivableActivity_ViewBinding(final ReceivableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so every field is non-null once construction ends.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvRbType = Utils.findRequiredViewAsType(source, R.id.tv_rb_type, "field 'tvRbType'", TextView.class);
    target.tvRbMoney = Utils.findRequiredViewAsType(source, R.id.tv_rb_money, "field 'tvRbMoney'", TextView.class);
    target.tvRbNumber = Utils.findRequiredViewAsType(source, R.id.tv_rb_number, "field 'tvRbNumber'", TextView.class);
    target.tvRbStartDate = Utils.findRequiredViewAsType(source, R.id.tv_rb_start_date, "field 'tvRbStartDate'", TextView.class);
    target.tvRbEndDate = Utils.findRequiredViewAsType(source, R.id.tv_rb_end_date, "field 'tvRbEndDate'", TextView.class);
    target.tvRbContractSalary = Utils.findRequiredViewAsType(source, R.id.tv_rb_contract_salary, "field 'tvRbContractSalary'", TextView.class);
    target.tvRbWorkerDay = Utils.findRequiredViewAsType(source, R.id.tv_rb_worker_day, "field 'tvRbWorkerDay'", TextView.class);
    target.tvRbPayDate = Utils.findRequiredViewAsType(source, R.id.tv_rb_pay_date, "field 'tvRbPayDate'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The clickable views are also kept in fields of this binding, so unbind can detach their
    // listeners after the activity's fields are cleared.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Butter Knife's debounce flag is shared by all such listeners. Further clicks are ignored
    // until the main thread has posted once more, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rb_complaint, "field 'tvRbComplaint' and method 'onViewClicked'");
    target.tvRbComplaint = Utils.castView(view, R.id.tv_rb_complaint, "field 'tvRbComplaint'", TextView.class);
    tvRbComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rb_receviable, "field 'tvRbReceviable' and method 'onViewClicked'");
    target.tvRbReceviable = Utils.castView(view, R.id.tv_rb_receviable, "field 'tvRbReceviable'", TextView.class);
    tvRbReceviableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivableActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvRbType = null;
    target.tvRbMoney = null;
    target.tvRbNumber = null;
    target.tvRbStartDate = null;
    target.tvRbEndDate = null;
    target.tvRbContractSalary = null;
    target.tvRbWorkerDay = null;
    target.tvRbPayDate = null;
    target.tvRbComplaint = null;
    target.tvRbReceviable = null;
    target.layoutBottom = null;

    // Removing the listeners drops the anonymous classes, and with them their reference to the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    tvRbComplaintView.setOnClickListener(null);
    tvRbComplaintView = null;

    tvRbReceviableView.setOnClickListener(null);
    tvRbReceviableView = null;
  }
}
