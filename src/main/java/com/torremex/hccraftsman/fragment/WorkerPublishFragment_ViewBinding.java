/*
 * Binds sliding_layout_tab and view_pager from the inflated view onto WorkerPublishFragment's
 * fields; findRequiredViewAsType throws if either view is missing or has the wrong type. unbind
 * clears both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WorkerPublishFragment_ViewBinding implements Unbinder {
  private WorkerPublishFragment target;

  public WorkerPublishFragment_ViewBinding(WorkerPublishFragment target, View source) {
    this.target = target;

    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WorkerPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call stops at the null check above.
    this.target = null;

    target.slidingLayoutTab = null;
    target.viewPager = null;
  }
}
