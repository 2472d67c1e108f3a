/*
 * Binds the views of an EnterpriseCreateActivity layout to the activity's fields and routes clicks
 * from thirteen of them to its single onViewClicked handler. The constructor looks up every view
 * by id under a root view, which is the window's decor view by default, casts it to the field's
 * type and assigns it to the target. For each clickable view it keeps a private reference and
 * attaches a debouncing listener. unbind must follow construction exactly once: it nulls the
 * target's fields, then detaches and drops each of the thirteen listeners, and it throws on a
 * second call.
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

public class EnterpriseCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so that a repeated unbind is caught by its guard.
   */
  private EnterpriseCreateActivity target;

  /**
   * Private handles for the thirteen clickable views, kept so unbind can remove their listeners
   * after the target's fields are already nulled.
   */
  private View layoutBackView;

  private View sureBtnView;

  private View tvTypeView;

  private View ivTypeView;

  private View tvXzView;

  private View ivXzView;

  private View tvSizeView;

  private View ivSizeView;

  private View ivYyzzView;

  private View ivLogoView;

  private View ivLogoDeleteView;

  private View ivYyzzDeleteView;

  private View linearSelectareaView;

  /**
   * Uses the activity window as the search root, so it only works after the layout has been set;
   * otherwise the first required lookup throws.
   */
  public EnterpriseCreateActivity_ViewBinding(EnterpriseCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw IllegalStateException with the quoted description if an id is missing, and
   * castView throws if the view is not of the requested class. A layout change that drops or
   * retypes any of these views surfaces here at bind time.
   */
  public EnterpriseCreateActivity_ViewBinding(final EnterpriseCreateActivity target, View source) {
    this.target = target;

    // Holds the current clickable view between findRequiredView, castView and setOnClickListener,
    // then is overwritten by the next one.
    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Every listener in this constructor calls the same onViewClicked, so that method has to
    // branch on the view it receives. The debouncing base class swallows rapid repeat taps, so one
    // quick double tap on back yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The header views from titleTv to layoutRight are plain fields with no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These inputs are bound without listeners. etPhone is cast to TextView, so castView accepts
    // any TextView there, including an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRegistnumbers = Utils.findRequiredViewAsType(source, R.id.et_registnumbers, "field 'etRegistnumbers'", EditText.class);
    target.etRegistaddress = Utils.findRequiredViewAsType(source, R.id.et_registaddress, "field 'etRegistaddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etHost = Utils.findRequiredViewAsType(source, R.id.et_host, "field 'etHost'", EditText.class);
    // Each text and icon pair (tvType/ivType, tvXz/ivXz, tvSize/ivSize) gets a listener on both
    // views. For a tap on either one to act the same, onViewClicked has to accept both views of
    // the pair.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xz, "field 'tvXz' and method 'onViewClicked'");
    target.tvXz = Utils.castView(view, R.id.tv_xz, "field 'tvXz'", TextView.class);
    tvXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xz, "field 'ivXz' and method 'onViewClicked'");
    target.ivXz = Utils.castView(view, R.id.iv_xz, "field 'ivXz'", ImageView.class);
    ivXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onViewClicked'");
    target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", TextView.class);
    tvSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_size, "field 'ivSize' and method 'onViewClicked'");
    target.ivSize = Utils.castView(view, R.id.iv_size, "field 'ivSize'", ImageView.class);
    ivSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etIntroduce sits between the clickable rows but is bound only as a field.
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    // The image views and their delete icons below each get their own listener, so tapping a
    // picture and tapping its delete icon reach onViewClicked as different views.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    ivYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description quotes the target's field name iv_logo_delete, which is what a lookup
    // failure reports; the private handle uses a different name.
    view = Utils.findRequiredView(source, R.id.iv_logo_delete, "field 'iv_logo_delete' and method 'onViewClicked'");
    target.iv_logo_delete = Utils.castView(view, R.id.iv_logo_delete, "field 'iv_logo_delete'", ImageView.class);
    ivLogoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz_delete, "field 'iv_yyzz_delete' and method 'onViewClicked'");
    target.iv_yyzz_delete = Utils.castView(view, R.id.iv_yyzz_delete, "field 'iv_yyzz_delete'", ImageView.class);
    ivYyzzDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linear_selectarea is clickable as a whole. tv_area below is looked up separately under
    // source and has no listener of its own.
    view = Utils.findRequiredView(source, R.id.linear_selectarea, "field 'linear_selectarea' and method 'onViewClicked'");
    target.linear_selectarea = Utils.castView(view, R.id.linear_selectarea, "field 'linear_selectarea'", LinearLayout.class);
    linearSelectareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseCreateActivity target = this.target;
    // Guards against a second unbind; without it the listener removal below would fail on the
    // already-nulled handles.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the remaining steps so the guard also catches a retry after a partial failure.
    this.target = null;

    // Drops the activity's references to its views. Any later use of these fields in the activity
    // will hit null, so view access must stop once unbound.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.etName = null;
    target.etRegistnumbers = null;
    target.etRegistaddress = null;
    target.etPhone = null;
    target.etHost = null;
    target.tvType = null;
    target.ivType = null;
    target.tvXz = null;
    target.ivXz = null;
    target.tvSize = null;
    target.ivSize = null;
    target.etIntroduce = null;
    target.ivYyzz = null;
    target.ivLogo = null;
    target.iv_logo_delete = null;
    target.iv_yyzz_delete = null;
    target.linear_selectarea = null;
    target.tv_area = null;

    // Each anonymous listener captured target, so clearing it stops a view that outlives the
    // activity from keeping the activity alive. The thirteen handles are all set in the
    // constructor, so none is null here on the first unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    tvXzView.setOnClickListener(null);
    tvXzView = null;
    ivXzView.setOnClickListener(null);
    ivXzView = null;
    tvSizeView.setOnClickListener(null);
    tvSizeView = null;
    ivSizeView.setOnClickListener(null);
    ivSizeView = null;
    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivLogoDeleteView.setOnClickListener(null);
    ivLogoDeleteView = null;
    ivYyzzDeleteView.setOnClickListener(null);
    ivYyzzDeleteView = null;
    linearSelectareaView.setOnClickListener(null);
    linearSelectareaView = null;
  }
}
