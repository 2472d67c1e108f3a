package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

/**
 * Binds MyContractConfirmActivity's view fields. Back, confirm and save share onViewClicked, so
 * that method must branch on the view id.
 */
public class MyContractConfirmActivity_ViewBinding implements Unbinder {
  private MyContractConfirmActivity target;

  private View layoutBackView;
  private View tvCcConfirmView;
  private View tvCcSaveView;

  public MyContractConfirmActivity_ViewBinding(MyContractConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyContractConfirmActivity_ViewBinding(final MyContractConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // layoutRight is bound only as a field and gets no click listener here.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // This LoadingLayout comes from the emp.emploadinglayout package. The view in the layout must
    // be that class, or the typed lookup throws.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The field pdf_root is bound to the id remote_pdf_root; error messages quote the field name,
    // not the id.
    target.pdf_root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'pdf_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cc_confirm, "field 'tvCcConfirm' and method 'onViewClicked'");
    target.tvCcConfirm = Utils.castView(view, R.id.tv_cc_confirm, "field 'tvCcConfirm'", TextView.class);
    tvCcConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cc_save, "field 'tvCcSave' and method 'onViewClicked'");
    target.tvCcSave = Utils.castView(view, R.id.tv_cc_save, "field 'tvCcSave'", TextView.class);
    tvCcSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyContractConfirmActivity target = this.target;
    // unbind runs once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.backIv = null;
    target.titleTv = null;
    target.layoutRight = null;
    target.rightTv = null;
    target.loadingLayout = null;
    target.layoutBottom = null;
    target.tvCcSave = null;
    target.tvCcConfirm = null;
    target.pdf_root = null;

    // Clearing each listener releases the activity captured by it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    tvCcConfirmView.setOnClickListener(null);
    tvCcConfirmView = null;

    tvCcSaveView.setOnClickListener(null);
    tvCcSaveView = null;
  }
}
