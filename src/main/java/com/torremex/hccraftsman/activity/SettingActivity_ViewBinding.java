/*
 * Connects SettingActivity's view fields and its click handler to the views in the activity's
 * layout, and later detaches them. The constructor looks up each id under the source view, casting
 * where the field has a narrower type. For every clickable row it installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and it keeps its own reference
 * to that view so unbind can remove the listener. unbind nulls the target's fields and the
 * listeners, and may run only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that have already been cleared.
   */
  private SettingActivity target;

  /**
   * Private references to each clickable view, kept even where the target has its own field, so
   * that unbind can also reach layout_share, which has no field in the activity.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View logoutBtnView;
  private View layoutClearCacheView;
  private View layoutVersionView;
  private View protocolView;
  private View userProtocolView;
  private View logoutAccountView;
  private View layoutShareView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The same local view is reused for each clickable id: it is looked up, cast into the field,
    // remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeated taps before doClick, and every row forwards
    // to the single onViewClicked, which decides by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", TextView.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "field 'layoutClearCache' and method 'onViewClicked'");
    target.layoutClearCache = Utils.castView(view, R.id.layout_clear_cache, "field 'layoutClearCache'", LinearLayout.class);
    layoutClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_version, "field 'layoutVersion' and method 'onViewClicked'");
    target.layoutVersion = Utils.castView(view, R.id.layout_version, "field 'layoutVersion'", LinearLayout.class);
    layoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendSwitch = Utils.findRequiredViewAsType(source, R.id.setting_recommend_switch, "field 'recommendSwitch'", SwitchCompat.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.setting_push_switch, "field 'pushSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.setting_layout_protocol, "field 'protocol' and method 'onViewClicked'");
    // These fields are declared as plain View, so no cast is needed.
    target.protocol = view;
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout_user_protocol, "field 'userProtocol' and method 'onViewClicked'");
    target.userProtocol = view;
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout_logout_account, "field 'logoutAccount' and method 'onViewClicked'");
    target.logoutAccount = view;
    logoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_share gets only a click binding; the activity has no field for it.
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
    SettingActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so the guard above holds from here on.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.logoutBtn = null;
    target.layoutClearCache = null;
    target.versionTv = null;
    target.layoutVersion = null;
    target.recommendSwitch = null;
    target.pushSwitch = null;
    target.protocol = null;
    target.userProtocol = null;
    target.logoutAccount = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    layoutClearCacheView.setOnClickListener(null);
    layoutClearCacheView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    logoutAccountView.setOnClickListener(null);
    logoutAccountView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
  }
}
