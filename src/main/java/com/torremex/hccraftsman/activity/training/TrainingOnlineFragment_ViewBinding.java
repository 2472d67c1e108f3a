/*
 * Connects TrainingOnlineFragment to its layout. The constructor looks up five required views by
 * id and assigns them to the fragment's fields, then attaches debouncing click listeners on the
 * search and share views that forward to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners.
 */
package com.torremex.hccraftsman.activity.training;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TrainingOnlineFragment_ViewBinding implements Unbinder {
  private TrainingOnlineFragment target;

  private View llSearchView;
  private View ivShareView;

  /**
   * findRequired* throws if a view is missing or has the wrong type, so source must be the
   * inflated training layout.
   */
  public TrainingOnlineFragment_ViewBinding(final TrainingOnlineFragment target, View source) {
    this.target = target;

    View view;
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.grid_list = Utils.findRequiredViewAsType(source, R.id.grid_list, "field 'grid_list'", XRecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.linear_indicator = Utils.findRequiredViewAsType(source, R.id.linear_indicator, "field 'linear_indicator'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingOnlineFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.grid_list = null;
    target.bannerView = null;
    target.linear_indicator = null;
    target.refreshLayout = null;

    // The click views are kept in fields so their listeners can be removed here.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
