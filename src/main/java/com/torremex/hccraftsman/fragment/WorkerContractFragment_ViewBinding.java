package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WorkerContractFragment_ViewBinding implements Unbinder {
  private WorkerContractFragment target;

  public WorkerContractFragment_ViewBinding(WorkerContractFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The string names
    // the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rela_message = Utils.findRequiredViewAsType(source, R.id.rela_message, "field 'rela_message'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkerContractFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call fails at the check
    // above.
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.ivMessage = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;
    target.tv_count = null;
    target.rela_message = null;
  }
}
