package com.torremex.hccraftsman.activity.certificate;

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
 * Finds every bound view of AddCertificateActivity and sends the six clickable ones to
 * onViewClicked. unbind undoes all of it.
 */
public class AddCertificateActivity_ViewBinding implements Unbinder {
  private AddCertificateActivity target;

  private View llBackView;
  private View llRightView;
  private View tvCertificateStartView;
  private View tvCertificateEndView;
  private View ivUploadFrontView;
  private View ivUploadBackView;

  public AddCertificateActivity_ViewBinding(AddCertificateActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddCertificateActivity_ViewBinding(final AddCertificateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw with the quoted field name when the id is missing from the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etCertificateName = Utils.findRequiredViewAsType(source, R.id.et_certificate_name, "field 'etCertificateName'", EditText.class);
    // Each clickable view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener lets one click through and drops the repeats that arrive right after
    // it. This keeps a double tap from starting two saves or pickers.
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
    view = Utils.findRequiredView(source, R.id.tv_certificate_start, "field 'tvCertificateStart' and method 'onViewClicked'");
    target.tvCertificateStart = Utils.castView(view, R.id.tv_certificate_start, "field 'tvCertificateStart'", TextView.class);
    tvCertificateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_end, "field 'tvCertificateEnd' and method 'onViewClicked'");
    target.tvCertificateEnd = Utils.castView(view, R.id.tv_certificate_end, "field 'tvCertificateEnd'", TextView.class);
    tvCertificateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_front, "field 'ivUploadFront' and method 'onViewClicked'");
    target.ivUploadFront = Utils.castView(view, R.id.iv_upload_front, "field 'ivUploadFront'", ImageView.class);
    ivUploadFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_back, "field 'ivUploadBack' and method 'onViewClicked'");
    target.ivUploadBack = Utils.castView(view, R.id.iv_upload_back, "field 'ivUploadBack'", ImageView.class);
    ivUploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCertificateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivUploadFront = null;
    target.ivUploadBack = null;
    target.etCertificateName = null;
    target.tvCertificateStart = null;
    target.tvCertificateEnd = null;

    // Removing the listeners stops the views from keeping the cleared activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;

    llRightView.setOnClickListener(null);
    llRightView = null;

    tvCertificateStartView.setOnClickListener(null);
    tvCertificateStartView = null;

    tvCertificateEndView.setOnClickListener(null);
    tvCertificateEndView = null;

    ivUploadFrontView.setOnClickListener(null);
    ivUploadFrontView = null;

    ivUploadBackView.setOnClickListener(null);
    ivUploadBackView = null;
  }
}
