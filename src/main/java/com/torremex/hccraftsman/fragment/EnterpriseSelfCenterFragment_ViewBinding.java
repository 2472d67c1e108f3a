/*
 * Connects the fragment's layout to its fields and sends clicks on the avatar and the settings
 * icon to onViewClicked, then undoes all of that in unbind. The constructor looks up each required
 * view in source and fails, quoting the field or method name, when a view is missing or has the
 * wrong type. unbind may run only once.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterpriseSelfCenterFragment_ViewBinding implements Unbinder {
  private EnterpriseSelfCenterFragment target;

  /**
   * Kept only so that unbind can remove the click listener. The settings icon has no field in the
   * fragment, so settingIvView is its only reference.
   */
  private View ivUserHeadView;

  private View settingIvView;

  public EnterpriseSelfCenterFragment_ViewBinding(final EnterpriseSelfCenterFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onViewClicked'");
    target.iv_user_head = Utils.castView(view, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    ivUserHeadView = view;
    // Clicks go through DebouncingOnClickListener, which drops a click that comes right after one
    // it has just accepted, so quick repeated taps are not all sent to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rl_menu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rl_menu'", RecyclerView.class);
    target.tv_dz_count = Utils.findRequiredViewAsType(source, R.id.tv_dz_count, "field 'tv_dz_count'", TextView.class);
    target.tv_cz_count = Utils.findRequiredViewAsType(source, R.id.tv_cz_count, "field 'tv_cz_count'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The settings icon is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onViewClicked'");
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseSelfCenterFragment target = this.target;
    // target is set to null first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_head = null;
    target.tv_user_name = null;
    target.rl_menu = null;
    target.tv_dz_count = null;
    target.tv_cz_count = null;
    target.refreshLayout = null;

    // Clearing the listeners stops the views from keeping the fragment reachable after unbind.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
  }
}
