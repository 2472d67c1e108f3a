package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the profile layout to the fragment. Seven clickable views all share onViewClicked.
 */
public class WorkerSelfFragment_ViewBinding implements Unbinder {
  private WorkerSelfFragment target;

  private View llScanIconView;
  private View llSettingView;
  private View llUserStatusView;
  private View llUserEditView;
  private View llScanView;
  private View flUserScoreView;
  private View ivUserHeadView;

  public WorkerSelfFragment_ViewBinding(final WorkerSelfFragment target, View source) {
    this.target = target;

    View view;
    // findRequired calls throw if a view is missing or has a different type, so the layout must
    // contain every id listed here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserScore = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tvUserScore'", TextView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
    target.iv_vaccine = Utils.findRequiredViewAsType(source, R.id.iv_vaccine, "field 'iv_vaccine'", ImageView.class);
    // ll_scan_icon and ll_scan are bound only for clicks; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.ll_scan_icon, "method 'onViewClicked'");
    llScanIconView = view;
    // Debouncing drops a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so onViewClicked has to branch on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_status, "field 'llUserStatus' and method 'onViewClicked'");
    target.llUserStatus = Utils.castView(view, R.id.ll_user_status, "field 'llUserStatus'", LinearLayout.class);
    llUserStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_edit, "field 'llUserEdit' and method 'onViewClicked'");
    target.llUserEdit = Utils.castView(view, R.id.ll_user_edit, "field 'llUserEdit'", LinearLayout.class);
    llUserEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_user_score, "field 'flUserScore' and method 'onViewClicked'");
    target.flUserScore = Utils.castView(view, R.id.fl_user_score, "field 'flUserScore'", FrameLayout.class);
    flUserScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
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
    // Clearing target first makes a second unbind throw.
    WorkerSelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment instance lives on.
    target.refreshLayout = null;
    target.llUserEdit = null;
    target.ivUserHead = null;
    target.tvUserStatus = null;
    target.llUserStatus = null;
    target.tvUserName = null;
    target.tvUserScore = null;
    target.llSetting = null;
    target.rlMenu = null;
    target.flUserScore = null;
    target.iv_vaccine = null;

    // Listeners are removed through the saved view references, including the two views that have
    // no field.
    llScanIconView.setOnClickListener(null);
    llScanIconView = null;

    llSettingView.setOnClickListener(null);
    llSettingView = null;

    llUserStatusView.setOnClickListener(null);
    llUserStatusView = null;

    llUserEditView.setOnClickListener(null);
    llUserEditView = null;

    llScanView.setOnClickListener(null);
    llScanView = null;

    flUserScoreView.setOnClickListener(null);
    flUserScoreView = null;

    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
  }
}
