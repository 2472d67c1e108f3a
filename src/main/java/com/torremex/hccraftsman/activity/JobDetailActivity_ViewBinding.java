/*
 * Binds JobDetailActivity's views and click handler for the ButterKnife library. The constructor
 * looks up each required view by id in the given root, casts it and stores it in the activity's
 * field. For five ids it also attaches a debouncing listener that forwards to onViewClicked.
 * unbind reverses this by clearing the fields and removing those listeners, and it may run only
 * once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.TextureMapView;

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private JobDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; layout_share has
   * no activity field of its own.
   */
  private View llBackView;
  private View llRightView;
  private View sureBtnView;
  private View naviBtnView;
  private View layoutShareView;

  /**
   * Uses the window's decor view as the root, so it has to run after setContentView or the lookups
   * fail.
   */
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the message names the field, so the layout must
    // hold every one of these ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Each click goes through ButterKnife's debouncing listener, which drops further clicks until
    // the next frame before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navi_btn, "field 'naviBtn' and method 'onViewClicked'");
    target.naviBtn = Utils.castView(view, R.id.navi_btn, "field 'naviBtn'", TextView.class);
    naviBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.fbrHeadIv = Utils.findRequiredViewAsType(source, R.id.fbr_head_iv, "field 'fbrHeadIv'", ImageView.class);
    target.fbrNameTv = Utils.findRequiredViewAsType(source, R.id.fbr_name_tv, "field 'fbrNameTv'", TextView.class);
    target.certTagTv = Utils.findRequiredViewAsType(source, R.id.cert_tag_tv, "field 'certTagTv'", TextView.class);
    target.dialIv = Utils.findRequiredViewAsType(source, R.id.dial_iv, "field 'dialIv'", ImageView.class);
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'remindTv'", TextView.class);
    // Only the click is bound here; the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second call throws instead of failing on the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds the views once unbound.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.sureBtn = null;
    target.layoutBottom = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.descTv = null;
    target.mMapView = null;
    target.distanceTv = null;
    target.naviBtn = null;
    target.companyNameTv = null;
    target.fbrHeadIv = null;
    target.fbrNameTv = null;
    target.certTagTv = null;
    target.dialIv = null;
    target.remindTv = null;

    // Removes each listener so the views stop calling back into the activity, then drops the
    // stored references.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    naviBtnView.setOnClickListener(null);
    naviBtnView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
  }
}
