/*
 * Wires the fragment's views and clicks for ButterKnife. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on both text views to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fragment's
 * fields and click listeners, and it may run only once per binding.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeManageListFragment_ViewBinding implements Unbinder {
  private SafeManageListFragment target;

  private View condTypeTvView;

  private View condValueTvView;

  public SafeManageListFragment_ViewBinding(final SafeManageListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cond_type_tv, "field 'condTypeTv' and method 'onViewClicked'");
    target.condTypeTv = Utils.castView(view, R.id.cond_type_tv, "field 'condTypeTv'", TextView.class);
    // Kept so unbind can detach the click listener after the fragment's field is cleared.
    condTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_value_tv, "field 'condValueTv' and method 'onViewClicked'");
    target.condValueTv = Utils.castView(view, R.id.cond_value_tv, "field 'condValueTv'", TextView.class);
    condValueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.safeRecyclerview = Utils.findRequiredViewAsType(source, R.id.safe_recyclerview, "field 'safeRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SafeManageListFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condTypeTv = null;
    target.condValueTv = null;
    // Clearing safeRecyclerview makes later doRequest calls return without sending a request.
    target.safeRecyclerview = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    condTypeTvView.setOnClickListener(null);
    condTypeTvView = null;
    condValueTvView.setOnClickListener(null);
    condValueTvView = null;
  }
}
