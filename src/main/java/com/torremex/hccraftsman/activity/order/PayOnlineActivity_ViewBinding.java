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
 * Binds PayOnlineActivity's header views, tv_tag, tv_money, the two payment rows with iv_zfb and
 * iv_wx, and four click targets. All four are routed to onViewClicked.
 */
public class PayOnlineActivity_ViewBinding implements Unbinder {
  private PayOnlineActivity target;

  private View llBackView;
  private View tvPsPayView;
  private View linearWxView;
  private View linearZfbView;

  public PayOnlineActivity_ViewBinding(PayOnlineActivity target) {
    // Views are looked up under the decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public PayOnlineActivity_ViewBinding(final PayOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_zfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'iv_zfb'", ImageView.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    // ll_back is both a field and a click target, served by one lookup.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ps_pay only takes clicks. The activity has no field for it, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ps_pay, "method 'onViewClicked'");
    tvPsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linear_wx' and method 'onViewClicked'");
    target.linear_wx = Utils.castView(view, R.id.linear_wx, "field 'linear_wx'", LinearLayout.class);
    linearWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zfb, "field 'linear_zfb' and method 'onViewClicked'");
    target.linear_zfb = Utils.castView(view, R.id.linear_zfb, "field 'linear_zfb'", LinearLayout.class);
    linearZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOnlineActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.tv_tag = null;
    target.tv_money = null;
    target.linear_wx = null;
    target.linear_zfb = null;
    target.iv_zfb = null;
    target.iv_wx = null;

    // Detaching drops the anonymous listeners, each of which holds the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;

    tvPsPayView.setOnClickListener(null);
    tvPsPayView = null;

    linearWxView.setOnClickListener(null);
    linearWxView = null;

    linearZfbView.setOnClickListener(null);
    linearZfbView = null;
  }
}
