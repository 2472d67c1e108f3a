package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds ContractEditActivity's views, including both parties' name and id-card fields (jf...,
 * yf...). Clicks on back, start time, pay time, end time, add, right and address all go to one
 * onViewClicked, which must switch on the view id.
 */
public class ContractEditActivity_ViewBinding implements Unbinder {
  private ContractEditActivity target;

  private View layoutBackView;
  private View layoutStarttimeView;
  private View layoutPaytimeView;
  private View layoutEndtimeView;
  private View tvAddView;
  private View layoutRightView;
  private View layoutAddressView;

  /**
   * Uses the window's decor view, so the layout must already be set; a missing id throws at this
   * point.
   */
  public ContractEditActivity_ViewBinding(ContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractEditActivity_ViewBinding(final ContractEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different class; the
    // quoted field name is used in that message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.jftvName = Utils.findRequiredViewAsType(source, R.id.tv_jfname, "field 'jftvName'", TextView.class);
    target.jftvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_jfidcard, "field 'jftvIdcard'", TextView.class);
    target.yftvName = Utils.findRequiredViewAsType(source, R.id.tv_yfname, "field 'yftvName'", TextView.class);
    target.yftvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_yfidcard, "field 'yftvIdcard'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.layoutIdcard = Utils.findRequiredViewAsType(source, R.id.layout_idcard, "field 'layoutIdcard'", LinearLayout.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.layoutSalary = Utils.findRequiredViewAsType(source, R.id.layout_salary, "field 'layoutSalary'", LinearLayout.class);
    // tvSalary is an EditText here as well; turning it into a plain TextView in the layout breaks
    // this cast.
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", EditText.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The clickable view is kept in a private field so its listener can still be removed in unbind
    // after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks until the current one is handled, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_starttime, "field 'layoutStarttime' and method 'onViewClicked'");
    target.layoutStarttime = Utils.castView(view, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
    layoutStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_paytime, "field 'layoutPaytime' and method 'onViewClicked'");
    target.layoutPaytime = Utils.castView(view, R.id.layout_paytime, "field 'layoutPaytime'", LinearLayout.class);
    layoutPaytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_endtime, "field 'layoutEndtime' and method 'onViewClicked'");
    target.layoutEndtime = Utils.castView(view, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
    layoutEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field, then detaches the seven click listeners. Calling it twice throws
   * because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    ContractEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.jftvName = null;
    target.jftvIdcard = null;
    target.yftvName = null;
    target.yftvIdcard = null;
    target.layoutName = null;
    target.layoutIdcard = null;
    target.layoutStarttime = null;
    target.tvStarttime = null;
    target.layoutEndtime = null;
    target.tvEndtime = null;
    target.layoutAddress = null;
    target.layoutStatus = null;
    target.tvStatus = null;
    target.tfFlowlayout = null;
    target.layoutSalary = null;
    target.layoutRight = null;
    target.layoutPaytime = null;
    target.tvSalary = null;
    target.tvPaytime = null;
    target.tvAddress = null;
    target.tvAdd = null;
    target.rightTv = null;

    // After these calls no view holds a listener that refers to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutStarttimeView.setOnClickListener(null);
    layoutStarttimeView = null;

    layoutPaytimeView.setOnClickListener(null);
    layoutPaytimeView = null;

    layoutEndtimeView.setOnClickListener(null);
    layoutEndtimeView = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
  }
}
