package com.torremex.hccraftsman.activity.bankcard;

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
 * Binds BankCardAuthenActivity's views. Four of them (back, card photo, bind button, city) send
 * clicks to the shared onViewClicked, which has to tell them apart by id.
 */
public class BankCardAuthenActivity_ViewBinding implements Unbinder {
  private BankCardAuthenActivity target;

  private View llBackView;
  private View ivBcPhotoView;
  private View tvBcBindView;
  private View tvBcCityView;

  public BankCardAuthenActivity_ViewBinding(BankCardAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAuthenActivity_ViewBinding(final BankCardAuthenActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The layout must declare an EditText for et_bc_number. A different widget type fails the cast
    // check and throws IllegalStateException here.
    target.etBcNumber = Utils.findRequiredViewAsType(source, R.id.et_bc_number, "field 'etBcNumber'", EditText.class);
    target.tvBcName = Utils.findRequiredViewAsType(source, R.id.tv_bc_name, "field 'tvBcName'", TextView.class);
    target.llShowType = Utils.findRequiredViewAsType(source, R.id.ll_show_type, "field 'llShowType'", LinearLayout.class);
    target.llShowCity = Utils.findRequiredViewAsType(source, R.id.ll_show_city, "field 'llShowCity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bc_photo, "field 'ivBcPhoto' and method 'onViewClicked'");
    target.ivBcPhoto = Utils.castView(view, R.id.iv_bc_photo, "field 'ivBcPhoto'", ImageView.class);
    ivBcPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bc_bind, "field 'tvBcBind' and method 'onViewClicked'");
    target.tvBcBind = Utils.castView(view, R.id.tv_bc_bind, "field 'tvBcBind'", TextView.class);
    tvBcBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBcCity is both a field and a click target. unbind clears the field and separately detaches
    // the listener through tvBcCityView.
    view = Utils.findRequiredView(source, R.id.tv_bc_city, "field 'tvBcCity' and method 'onViewClicked'");
    target.tvBcCity = Utils.castView(view, R.id.tv_bc_city, "field 'tvBcCity'", TextView.class);
    tvBcCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardAuthenActivity target = this.target;
    // A second unbind throws here, because the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.etBcNumber = null;
    target.tvBcName = null;
    target.tvBcCity = null;
    target.ivBcPhoto = null;
    target.tvBcBind = null;
    target.llShowType = null;
    target.llShowCity = null;

    // Detaching the listeners drops their captured reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;

    ivBcPhotoView.setOnClickListener(null);
    ivBcPhotoView = null;

    tvBcBindView.setOnClickListener(null);
    tvBcBindView = null;

    tvBcCityView.setOnClickListener(null);
    tvBcCityView = null;
  }
}
