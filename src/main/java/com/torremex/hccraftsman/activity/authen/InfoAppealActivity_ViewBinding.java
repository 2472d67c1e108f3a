package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Wires views and clicks for InfoAppealActivity. Each required lookup throws if the layout lacks
 * the id, and the message names the field or method.
 */
public class InfoAppealActivity_ViewBinding implements Unbinder {
  private InfoAppealActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View layoutBackView;
  private View ivIdcardFrontView;
  private View ivIdcardBackView;
  private View ivFaceView;
  private View tvSubmitView;

  public InfoAppealActivity_ViewBinding(InfoAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoAppealActivity_ViewBinding(final InfoAppealActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvGrantOrg = Utils.findRequiredViewAsType(source, R.id.tv_grant_org, "field 'tvGrantOrg'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener ignores further clicks until the current one has finished posting,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is both a field and a click target. It is found once, cast to ImageView, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoAppealActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvIdcard = null;
    target.tvGrantOrg = null;
    target.tvAddress = null;
    target.tvValidDate = null;
    target.tvPhone = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.ivFace = null;
    target.tvSubmit = null;

    // Listeners are removed after the fields are cleared, so the views no longer hold a reference
    // to target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;

    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;

    ivFaceView.setOnClickListener(null);
    ivFaceView = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
