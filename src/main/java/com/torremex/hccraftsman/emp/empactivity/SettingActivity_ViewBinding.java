package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds SettingActivity's title, back and logout fields and five click handlers, all routed to
 * onViewClicked. Missing views throw during binding.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each view is held so unbind can remove its listener, including the three that have no activity
   * field.
   */
  private View layoutBackView;
  private View layoutModifyPasswordView;
  private View layoutClearCacheView;
  private View layoutVersionView;
  private View logoutBtnView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only. The activity declares no field for this view, so only the listener
    // is set and the view remembered.
    view = Utils.findRequiredView(source, R.id.layout_modify_password, "method 'onViewClicked'");
    layoutModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onViewClicked'");
    layoutClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version, "method 'onViewClicked'");
    layoutVersionView = view;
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
  }

  @Override
  public void unbind() {
    // Can run once only. A second call throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields the activity declares are nulled. The click-only rows have nothing to
    // clear.
    target.layoutBack = null;
    target.titleTv = null;
    target.logoutBtn = null;

    // Listeners capture the activity, so detaching them frees it from the views.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutModifyPasswordView.setOnClickListener(null);
    layoutModifyPasswordView = null;

    layoutClearCacheView.setOnClickListener(null);
    layoutClearCacheView = null;

    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;

    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
