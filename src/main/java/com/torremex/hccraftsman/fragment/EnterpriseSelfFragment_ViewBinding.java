/*
 * Connects EnterpriseSelfFragment to its inflated layout: the constructor looks up each view by
 * id, casts it and stores it in the fragment's field, and wires the four clickable containers to
 * the fragment's onViewClicked. The clickable views are also kept here so unbind can detach their
 * listeners after nulling the fragment's fields.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseSelfFragment_ViewBinding implements Unbinder {
  private EnterpriseSelfFragment target;

  private View layoutBackView;

  private View layoutRightView;

  private View llMyInfoView;

  private View llDataView;

  /**
   * A view missing from source, or of the wrong type, makes the required-view lookups throw,
   * naming the field given in the description string.
   */
  public EnterpriseSelfFragment_ViewBinding(final EnterpriseSelfFragment target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up as a plain View first so the same reference can be cast for the field and kept for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
    // finished posting, so one fast double tap reaches onViewClicked once.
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
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_info, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = Utils.castView(view, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
    target.llData = Utils.castView(view, R.id.ll_data, "field 'llData'", LinearLayout.class);
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_menu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rl_menu'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivEnStatus = Utils.findRequiredViewAsType(source, R.id.iv_en_status, "field 'ivEnStatus'", ImageView.class);
    target.tvWorkerStatus = Utils.findRequiredViewAsType(source, R.id.tv_worker_status, "field 'tvWorkerStatus'", TextView.class);
    target.tvWorkerLabel = Utils.findRequiredViewAsType(source, R.id.tv_worker_label, "field 'tvWorkerLabel'", TextView.class);
    target.llPerfectInfo = Utils.findRequiredViewAsType(source, R.id.ll_perfect_info, "field 'llPerfectInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseSelfFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivUserHead = null;
    target.llMyInfo = null;
    target.llData = null;
    target.rl_menu = null;
    target.tvName = null;
    target.ivStatus = null;
    target.ivEnStatus = null;
    target.tvWorkerStatus = null;
    target.tvWorkerLabel = null;
    target.llPerfectInfo = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // fragment.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
  }
}
