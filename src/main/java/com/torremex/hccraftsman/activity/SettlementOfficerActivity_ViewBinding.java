/*
 * Connects SettlementOfficerActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and wires the back, confirm and select-all views to
 * onViewClicked through debouncing click listeners. unbind reverses this by nulling those fields
 * and removing the listeners, and may run only once per binding.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SettlementOfficerActivity_ViewBinding implements Unbinder {
  private SettlementOfficerActivity target;

  /**
   * The views that carry listeners are kept so that unbind can detach them after the target's
   * fields are cleared.
   */
  private View llBackClickView;

  private View llRightClickView;

  private View tvSoStatusClickView;

  public SettlementOfficerActivity_ViewBinding(SettlementOfficerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // onCreate binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementOfficerActivity_ViewBinding(final SettlementOfficerActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView throws with this description if the id is missing from the layout, and
    // castView throws if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSoPersonal = Utils.findRequiredViewAsType(source, R.id.tv_so_personal, "field 'tvSoPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_so_status, "field 'tvSoStatus' and method 'onViewClicked'");
    target.tvSoStatus = Utils.castView(view, R.id.tv_so_status, "field 'tvSoStatus'", TextView.class);
    tvSoStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SettlementOfficerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvSoPersonal = null;
    target.tvSoStatus = null;
    target.xlList = null;
    target.loadingLayout = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    tvSoStatusClickView.setOnClickListener(null);
    tvSoStatusClickView = null;
  }
}
