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
 * Binds 33 view fields on IntegralTaskActivity and routes nine clickable views to its single
 * onViewClicked handler.
 */
public class IntegralTaskActivity_ViewBinding implements Unbinder {
  private IntegralTaskActivity target;

  /**
   * The raw click views are held here rather than read back from target. unbind() nulls target's
   * fields before it detaches the listeners, so it still needs these.
   */
  private View tvShareView;
  private View tvPublicView;
  private View tvMpView;
  private View tvZbView;
  private View tvXianzhiView;
  private View tvBzmpView;
  private View llRightView;
  private View ivBackView;
  private View tvQdView;

  /**
   * Looks up views in the window decor view, so the layout must already be set.
   */
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another type throws, with the quoted field
   * name in the message, so the layout must contain all 33 ids.
   */
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvDate3 = Utils.findRequiredViewAsType(source, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    target.tvDate4 = Utils.findRequiredViewAsType(source, R.id.tv_date4, "field 'tvDate4'", TextView.class);
    target.tvDate5 = Utils.findRequiredViewAsType(source, R.id.tv_date5, "field 'tvDate5'", TextView.class);
    target.tvDate6 = Utils.findRequiredViewAsType(source, R.id.tv_date6, "field 'tvDate6'", TextView.class);
    target.tvDate7 = Utils.findRequiredViewAsType(source, R.id.tv_date7, "field 'tvDate7'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Each click view is found once and then serves three roles: it is cast into target's field,
    // kept for unbind(), and given the listener. The message names both the field and the method,
    // so an error points at either use.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // All nine listeners call the same onViewClicked, so the activity must tell them apart by p0's
    // id. DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mp, "field 'tvMp' and method 'onViewClicked'");
    target.tvMp = Utils.castView(view, R.id.tv_mp, "field 'tvMp'", TextView.class);
    tvMpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zb, "field 'tvZb' and method 'onViewClicked'");
    target.tvZb = Utils.castView(view, R.id.tv_zb, "field 'tvZb'", TextView.class);
    tvZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianzhi, "field 'tvXianzhi' and method 'onViewClicked'");
    target.tvXianzhi = Utils.castView(view, R.id.tv_xianzhi, "field 'tvXianzhi'", TextView.class);
    tvXianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bzmp, "field 'tvBzmp' and method 'onViewClicked'");
    target.tvBzmp = Utils.castView(view, R.id.tv_bzmp, "field 'tvBzmp'", TextView.class);
    tvBzmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    tvQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method null this.target before the work, so a repeated unbind()
    // fails fast.
    IntegralTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order differs from the bind order. That is harmless, because each line is an
    // independent assignment.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llBack = null;
    target.tvRight = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.llRight = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.tvDate4 = null;
    target.tvDate5 = null;
    target.tvDate6 = null;
    target.tvDate7 = null;
    target.iv7 = null;
    target.tvQd = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.tv_tip = null;
    target.tvPublic = null;
    target.tvShare = null;
    target.tvXianzhi = null;
    target.tvZb = null;
    target.tvMp = null;
    target.tvBzmp = null;

    // Each listener captures target. Leaving it on the view would keep the finished activity
    // reachable for as long as the view lives.
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    tvPublicView.setOnClickListener(null);
    tvPublicView = null;

    tvMpView.setOnClickListener(null);
    tvMpView = null;

    tvZbView.setOnClickListener(null);
    tvZbView = null;

    tvXianzhiView.setOnClickListener(null);
    tvXianzhiView = null;

    tvBzmpView.setOnClickListener(null);
    tvBzmpView = null;

    llRightView.setOnClickListener(null);
    llRightView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    tvQdView.setOnClickListener(null);
    tvQdView = null;
  }
}
