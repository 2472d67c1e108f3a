package com.torremex.hccraftsman.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds PayofflineActivity's views by id and routes the back, choose-personal and pay views to
 * onViewClicked. unbind may run only once.
 */
public class PayofflineActivity_ViewBinding implements Unbinder {
  private PayofflineActivity target;

  private View layoutBackView;
  private View llPsChoosePersonalView;
  private View tvPsPayView;

  /**
   * The window's decor view is the search root, so any id in the activity's layout can be found.
   */
  public PayofflineActivity_ViewBinding(PayofflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayofflineActivity_ViewBinding(final PayofflineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type. Layout and field types must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'llRight'", LinearLayout.class);
    target.tvPsPersonals = Utils.findRequiredViewAsType(source, R.id.tv_ps_personals, "field 'tvPsPersonals'", TextView.class);
    target.tvPsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ps_title, "field 'tvPsTitle'", TextView.class);
    target.tvPsType = Utils.findRequiredViewAsType(source, R.id.tv_ps_type, "field 'tvPsType'", TextView.class);
    target.tvPsUnit = Utils.findRequiredViewAsType(source, R.id.tv_ps_unit, "field 'tvPsUnit'", TextView.class);
    target.tvPsAmount = Utils.findRequiredViewAsType(source, R.id.tv_ps_amount, "field 'tvPsAmount'", TextView.class);
    target.tvPsTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tvPsTip'", TextView.class);
    // Clickable views are also kept in fields here, so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.layout_back, "field 'llBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled. A
    // double tap on pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_choose_personal, "field 'llPsChoosePersonal' and method 'onViewClicked'");
    target.llPsChoosePersonal = Utils.castView(view, R.id.ll_ps_choose_personal, "field 'llPsChoosePersonal'", LinearLayout.class);
    llPsChoosePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ps_pay, "field 'tvPsPay' and method 'onViewClicked'");
    target.tvPsPay = Utils.castView(view, R.id.tv_ps_pay, "field 'tvPsPay'", TextView.class);
    tvPsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayofflineActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.llPsChoosePersonal = null;
    target.tvPsPersonals = null;
    target.tvPsTitle = null;
    target.tvPsType = null;
    target.tvPsUnit = null;
    target.tvPsAmount = null;
    target.tvPsTip = null;
    target.tvPsPay = null;

    // Removing the listeners releases the anonymous classes that hold target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    llPsChoosePersonalView.setOnClickListener(null);
    llPsChoosePersonalView = null;

    tvPsPayView.setOnClickListener(null);
    tvPsPayView = null;
  }
}
