/*
 * Connects the views of the HealthRegisterActivity form layout to that activity's fields. It also
 * wires ten clickable views to the activity's single onViewClicked: the back layout, eight
 * TextViews and the submit view. EditText and ImageView fields are only looked up and cast; the
 * activity reads or changes them itself. Each clickable view is also kept in a private field so
 * that unbind can detach its listener after it has nulled the activity's fields. The binding is
 * used once: a second unbind throws.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class HealthRegisterActivity_ViewBinding implements Unbinder {
  private HealthRegisterActivity target;

  /**
   * The ten stored views are kept only so unbind can reach their listeners after the matching
   * activity fields are cleared.
   */
  private View layoutBackView;

  private View tvEpidemicView;

  private View tvHealthView;

  private View tvChannelView;

  private View tvDownCarView;

  private View tvStopView;

  private View tvStopDateView;

  private View tvContactView;

  private View tvReturnDateView;

  private View sureBtnView;

  /**
   * The search root is the window's decor view, so this form is bound only after setContentView;
   * otherwise the first required id fails to resolve and the constructor throws.
   */
  public HealthRegisterActivity_ViewBinding(HealthRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below, so when several ids are missing the exception names the first
   * one reached. Each clickable view is looked up once with findRequiredView and then cast, so the
   * same instance becomes both the activity field and the stored reference.
   */
  public HealthRegisterActivity_ViewBinding(final HealthRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The EditText fields get no listener; text entered in them reaches the activity only when it
    // reads these fields.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
    target.etIdcards = Utils.findRequiredViewAsType(source, R.id.et_idcards, "field 'etIdcards'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNowAddress = Utils.findRequiredViewAsType(source, R.id.et_now_address, "field 'etNowAddress'", EditText.class);
    // A TextView is used as a click target here; onViewClicked receives this view and must branch
    // on R.id.tv_epidemic to tell it from the other nine.
    view = Utils.findRequiredView(source, R.id.tv_epidemic, "field 'tvEpidemic' and method 'onViewClicked'");
    target.tvEpidemic = Utils.castView(view, R.id.tv_epidemic, "field 'tvEpidemic'", TextView.class);
    tvEpidemicView = view;
    // Each listener captures the final target parameter, not this.target, so it still calls the
    // activity after unbind has nulled this.target; that is one reason unbind also removes the
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ImageView beside each clickable TextView in this sequence is bound as a plain field with
    // no listener.
    target.ivJzwhere = Utils.findRequiredViewAsType(source, R.id.iv_jzwhere, "field 'ivJzwhere'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_health, "field 'tvHealth' and method 'onViewClicked'");
    target.tvHealth = Utils.castView(view, R.id.tv_health, "field 'tvHealth'", TextView.class);
    tvHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
    target.etFamily = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'etFamily'", EditText.class);
    target.etTravel = Utils.findRequiredViewAsType(source, R.id.et_travel, "field 'etTravel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'tvChannel' and method 'onViewClicked'");
    target.tvChannel = Utils.castView(view, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    tvChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGotowh = Utils.findRequiredViewAsType(source, R.id.iv_gotowh, "field 'ivGotowh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_down_car, "field 'tvDownCar' and method 'onViewClicked'");
    target.tvDownCar = Utils.castView(view, R.id.tv_down_car, "field 'tvDownCar'", TextView.class);
    tvDownCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGodownwhw = Utils.findRequiredViewAsType(source, R.id.iv_godownwhw, "field 'ivGodownwhw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGotime = Utils.findRequiredViewAsType(source, R.id.iv_gotime, "field 'ivGotime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop_date, "field 'tvStopDate' and method 'onViewClicked'");
    target.tvStopDate = Utils.castView(view, R.id.tv_stop_date, "field 'tvStopDate'", TextView.class);
    tvStopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llStopView is a LinearLayout bound without a listener, unlike the clickable row layouts.
    target.llStopView = Utils.findRequiredViewAsType(source, R.id.ll_stop_view, "field 'llStopView'", LinearLayout.class);
    target.etParty = Utils.findRequiredViewAsType(source, R.id.et_party, "field 'etParty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGodownwhwandtouch = Utils.findRequiredViewAsType(source, R.id.iv_godownwhwandtouch, "field 'ivGodownwhwandtouch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_date, "field 'tvReturnDate' and method 'onViewClicked'");
    target.tvReturnDate = Utils.castView(view, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
    tvReturnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGobacktime = Utils.findRequiredViewAsType(source, R.id.iv_gobacktime, "field 'ivGobacktime'", ImageView.class);
    target.etTravelTool = Utils.findRequiredViewAsType(source, R.id.et_travel_tool, "field 'etTravelTool'", EditText.class);
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etVillage = Utils.findRequiredViewAsType(source, R.id.et_village, "field 'etVillage'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // sureBtn is cast to TextView, so any TextView subclass, Button included, in the layout
    // satisfies the cast.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthRegisterActivity target = this.target;
    // Throwing on a second call keeps the null-dereference of the stored views below from ever
    // being reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means the guard above rejects any later call even if the
    // clearing below throws partway.
    this.target = null;

    // The order of clearing here has no effect; every field bound in the constructor is set to
    // null so the activity keeps no view after unbind.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etName = null;
    target.etDepartment = null;
    target.etIdcards = null;
    target.etPhone = null;
    target.etNowAddress = null;
    target.tvEpidemic = null;
    target.ivJzwhere = null;
    target.tvHealth = null;
    target.ivHealth = null;
    target.etFamily = null;
    target.etTravel = null;
    target.tvChannel = null;
    target.ivGotowh = null;
    target.tvDownCar = null;
    target.ivGodownwhw = null;
    target.tvStop = null;
    target.ivGotime = null;
    target.tvStopDate = null;
    target.llStopView = null;
    target.etParty = null;
    target.tvContact = null;
    target.ivGodownwhwandtouch = null;
    target.tvReturnDate = null;
    target.ivGobacktime = null;
    target.etTravelTool = null;
    target.etClass = null;
    target.etVerify = null;
    target.etVillage = null;
    target.etRemark = null;
    target.sureBtn = null;

    // The listener removals come after the field clearing and use the stored views, since the
    // activity fields no longer hold them.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvEpidemicView.setOnClickListener(null);
    tvEpidemicView = null;
    tvHealthView.setOnClickListener(null);
    tvHealthView = null;
    tvChannelView.setOnClickListener(null);
    tvChannelView = null;
    tvDownCarView.setOnClickListener(null);
    tvDownCarView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
    tvStopDateView.setOnClickListener(null);
    tvStopDateView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvReturnDateView.setOnClickListener(null);
    tvReturnDateView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
