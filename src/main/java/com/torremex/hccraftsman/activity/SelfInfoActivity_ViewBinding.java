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
 * Butter Knife binding for SelfInfoActivity: fourteen plain view fields plus seven clickable
 * views. All seven call the same onViewClicked, which has to tell them apart by view id.
 */
public class SelfInfoActivity_ViewBinding implements Unbinder {
  private SelfInfoActivity target;

  private View llBackView;
  private View llBankcardView;
  private View linearCallbackView;
  private View llIdcardView;
  private View tvPerfectInfoView;
  private View llCertificateView;
  private View linearPhoneView;

  /**
   * Uses the decor view, so setContentView must already have run.
   */
  public SelfInfoActivity_ViewBinding(SelfInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfInfoActivity_ViewBinding(final SelfInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here. The quoted text is used only in that
    // exception's message.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserIdcard = Utils.findRequiredViewAsType(source, R.id.tv_user_idcard, "field 'tvUserIdcard'", TextView.class);
    target.tv_bankcard_state = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_state, "field 'tv_bankcard_state'", TextView.class);
    target.tv_user_vaness = Utils.findRequiredViewAsType(source, R.id.tv_user_vaness, "field 'tv_user_vaness'", TextView.class);
    target.tvUserBankcard = Utils.findRequiredViewAsType(source, R.id.tv_user_bankcard, "field 'tvUserBankcard'", TextView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.ivIcRight = Utils.findRequiredViewAsType(source, R.id.iv_ic_right, "field 'ivIcRight'", ImageView.class);
    target.ivBcRight = Utils.findRequiredViewAsType(source, R.id.iv_bc_right, "field 'ivBcRight'", ImageView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so rapid taps on two rows
    // run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankcard, "field 'llBankcard' and method 'onViewClicked'");
    target.llBankcard = Utils.castView(view, R.id.ll_bankcard, "field 'llBankcard'", LinearLayout.class);
    llBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_callback gets only a click handler and no field, so unbind can clear just its
    // listener, through linearCallbackView.
    view = Utils.findRequiredView(source, R.id.linear_callback, "method 'onViewClicked'");
    linearCallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard, "field 'llIdcard' and method 'onViewClicked'");
    target.llIdcard = Utils.castView(view, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
    llIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_info, "field 'tvPerfectInfo' and method 'onViewClicked'");
    target.tvPerfectInfo = Utils.castView(view, R.id.tv_perfect_info, "field 'tvPerfectInfo'", TextView.class);
    tvPerfectInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'llCertificate' and method 'onViewClicked'");
    target.llCertificate = Utils.castView(view, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    llCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_phone, "field 'linear_phone' and method 'onViewClicked'");
    target.linear_phone = Utils.castView(view, R.id.linear_phone, "field 'linear_phone'", LinearLayout.class);
    linearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfInfoActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity fails fast instead of touching views
    // from the unbound layout.
    target.llBack = null;
    target.llBankcard = null;
    target.llRight = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvPerfectInfo = null;
    target.tvUserName = null;
    target.tvUserIdcard = null;
    target.tv_bankcard_state = null;
    target.tv_user_vaness = null;
    target.tvUserBankcard = null;
    target.ivUserPhoto = null;
    target.ivIcRight = null;
    target.ivBcRight = null;
    target.linear_phone = null;
    target.llIdcard = null;
    target.tvUserPhone = null;
    target.ivBack = null;
    target.tvRight = null;
    target.llCertificate = null;

    // The saved view references make listener removal possible after the fields are gone,
    // including for linear_callback, which never had a field.
    llBackView.setOnClickListener(null);
    llBackView = null;

    llBankcardView.setOnClickListener(null);
    llBankcardView = null;

    linearCallbackView.setOnClickListener(null);
    linearCallbackView = null;

    llIdcardView.setOnClickListener(null);
    llIdcardView = null;

    tvPerfectInfoView.setOnClickListener(null);
    tvPerfectInfoView = null;

    llCertificateView.setOnClickListener(null);
    llCertificateView = null;

    linearPhoneView.setOnClickListener(null);
    linearPhoneView = null;
  }
}
