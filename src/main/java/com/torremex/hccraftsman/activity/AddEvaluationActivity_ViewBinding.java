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

public class AddEvaluationActivity_ViewBinding implements Unbinder {
  private AddEvaluationActivity target;

  private View llBackView;
  private View sureBtnView;
  private View ivLeDzView;
  private View ivLeCzView;

  public AddEvaluationActivity_ViewBinding(AddEvaluationActivity target) {
    // With no view given, the window's decor view is used, so views are looked up across the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluationActivity_ViewBinding(final AddEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A DebouncingOnClickListener ignores a second click that comes before the first one has been
    // handled. This keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvLeType = Utils.findRequiredViewAsType(source, R.id.tv_le_type, "field 'tvLeType'", TextView.class);
    target.tvLeTitle = Utils.findRequiredViewAsType(source, R.id.tv_le_title, "field 'tvLeTitle'", TextView.class);
    target.tvLeUnit = Utils.findRequiredViewAsType(source, R.id.tv_le_unit, "field 'tvLeUnit'", TextView.class);
    target.tvLeStatus = Utils.findRequiredViewAsType(source, R.id.tv_le_status, "field 'tvLeStatus'", TextView.class);
    target.tvLeMoney = Utils.findRequiredViewAsType(source, R.id.tv_le_money, "field 'tvLeMoney'", TextView.class);
    target.tvLeDate = Utils.findRequiredViewAsType(source, R.id.tv_le_date, "field 'tvLeDate'", TextView.class);
    target.etLeDesc = Utils.findRequiredViewAsType(source, R.id.et_le_desc, "field 'etLeDesc'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.iv_le_dz, "field 'ivLeDz' and method 'onViewClicked'");
    target.ivLeDz = Utils.castView(view, R.id.iv_le_dz, "field 'ivLeDz'", ImageView.class);
    ivLeDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_le_cz, "field 'ivLeCz' and method 'onViewClicked'");
    target.ivLeCz = Utils.castView(view, R.id.iv_le_cz, "field 'ivLeCz'", ImageView.class);
    ivLeCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEvaluationActivity target = this.target;
    // Calling unbind a second time fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be freed once the activity is done with them.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvLeType = null;
    target.tvLeTitle = null;
    target.tvLeUnit = null;
    target.tvLeStatus = null;
    target.tvLeMoney = null;
    target.tvLeDate = null;
    target.etLeDesc = null;
    target.sureBtn = null;
    target.layoutBottom = null;
    target.ivLeDz = null;
    target.ivLeCz = null;

    // Removing the listeners breaks their link back to the activity. The view references are kept
    // only so this step can reach them.
    llBackView.setOnClickListener(null);
    llBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    ivLeDzView.setOnClickListener(null);
    ivLeDzView = null;
    ivLeCzView.setOnClickListener(null);
    ivLeCzView = null;
  }
}
