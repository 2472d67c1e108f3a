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

/**
 * Connects the layout views to the fragment fields and sends both click targets to onViewClicked.
 */
public class WorkerSelfCenterFragment_ViewBinding implements Unbinder {
  private WorkerSelfCenterFragment target;

  private View settingIvView;
  private View ivUserHeadView;

  public WorkerSelfCenterFragment_ViewBinding(final WorkerSelfCenterFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id or the view has another type.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_dz_count = Utils.findRequiredViewAsType(source, R.id.tv_dz_count, "field 'tv_dz_count'", TextView.class);
    target.tv_cz_count = Utils.findRequiredViewAsType(source, R.id.tv_cz_count, "field 'tv_cz_count'", TextView.class);
    target.rl_menu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rl_menu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'onViewClicked'");
    target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    settingIvView = view;
    // The debouncing listener drops a click that comes in before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same handler, so onViewClicked must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onViewClicked'");
    target.iv_user_head = Utils.castView(view, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerSelfCenterFragment target = this.target;
    // Clears the target first, so a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingIv = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_dz_count = null;
    target.tv_cz_count = null;
    target.rl_menu = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping the fragment alive after unbind.
    settingIvView.setOnClickListener(null);
    settingIvView = null;

    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
  }
}
