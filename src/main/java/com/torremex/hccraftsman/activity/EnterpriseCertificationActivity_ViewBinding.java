/*
 * Binds the views of an EnterpriseCertificationActivity layout to the activity's fields and sends
 * clicks from five of them to its single onViewClicked handler. The constructor looks up each view
 * by id under a root view, which is the window's decor view by default, and stores it on the
 * target. For each clickable view it also keeps a private reference so that unbind can detach the
 * listener later. unbind works once: it nulls the target's view fields, removes every listener it
 * set, and throws if called again.
 */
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

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private EnterpriseCertificationActivity target;

  /**
   * The clickable views are held here apart from the target's fields because unbind nulls those
   * fields first and still needs these references to clear the listeners.
   */
  private View llBackView;

  private View layoutCameraView;

  private View sureBtnView;

  private View skipBtnView;

  private View ivSfzPhotoView;

  /**
   * Searches the whole activity window, so the layout must already be set on the activity, or the
   * first required lookup throws.
   */
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw an IllegalStateException quoting the description
   * string, and a view of the wrong class makes castView throw. A layout that lacks any of these
   * views therefore fails here rather than at first use.
   */
  public EnterpriseCertificationActivity_ViewBinding(
      final EnterpriseCertificationActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast and listener
    // registration.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All five listeners call the same onViewClicked, so the activity must tell the sources apart
    // by the view it is given. DebouncingOnClickListener drops rapid repeat taps, so a quick
    // double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title bar views from here to llRight are bound without listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_camera, "field 'layoutCamera' and method 'onViewClicked'");
    target.layoutCamera = Utils.castView(view, R.id.layout_camera, "field 'layoutCamera'", LinearLayout.class);
    layoutCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three text inputs are bound only as fields; the activity reads them itself.
    target.etEcName = Utils.findRequiredViewAsType(source, R.id.et_ec_name, "field 'etEcName'", EditText.class);
    target.etEcCard = Utils.findRequiredViewAsType(source, R.id.et_ec_card, "field 'etEcCard'", EditText.class);
    target.etEcPhone = Utils.findRequiredViewAsType(source, R.id.et_ec_phone, "field 'etEcPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", TextView.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_photo, "field 'ivSfzPhoto' and method 'onViewClicked'");
    target.ivSfzPhoto = Utils.castView(view, R.id.iv_sfz_photo, "field 'ivSfzPhoto'", ImageView.class);
    ivSfzPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the steps below means the guard trips on any later call, even
    // if one of those steps throws.
    this.target = null;

    // After this, any access to these fields in the activity is a null dereference, so the
    // activity must not touch its views once unbound.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.layoutCamera = null;
    target.etEcName = null;
    target.etEcCard = null;
    target.etEcPhone = null;
    target.sureBtn = null;
    target.skipBtn = null;
    target.ivSfzPhoto = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutCameraView.setOnClickListener(null);
    layoutCameraView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
    ivSfzPhotoView.setOnClickListener(null);
    ivSfzPhotoView = null;
  }
}
