/*
 * Generated ButterKnife binding that finds each annotated view in the inflated layout, assigns it
 * to the fragment's field and routes the two clickable views to onViewClicked. Every lookup is
 * required, so a layout missing one of these ids fails when the binding is constructed. unbind
 * releases the fragment, the fields and the click listeners, and calling it a second time throws.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empview.CzCustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class IndexProjectFragment_ViewBinding implements Unbinder {
  private IndexProjectFragment target;

  /**
   * Kept only so unbind can remove the click listeners it added.
   */
  private View tvPjChooseView;
  private View llPjMoreView;

  public IndexProjectFragment_ViewBinding(final IndexProjectFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_pj_choose, "field 'tvPjChoose' and method 'onViewClicked'");
    target.tvPjChoose = Utils.castView(view, R.id.tv_pj_choose, "field 'tvPjChoose'", TextView.class);
    tvPjChooseView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so rapid taps open the picker or switch screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPjName = Utils.findRequiredViewAsType(source, R.id.tv_pj_name, "field 'tvPjName'", TextView.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pj_more, "field 'llPjMore' and method 'onViewClicked'");
    target.llPjMore = Utils.castView(view, R.id.ll_pj_more, "field 'llPjMore'", LinearLayout.class);
    llPjMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CzCustomViewPager.class);
  }

  @Override
  public void unbind() {
    IndexProjectFragment target = this.target;
    // target is set to null on the first unbind, which is what makes a repeated call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvPjChoose = null;
    target.tvPjName = null;
    target.slidingLayoutTab = null;
    target.llPjMore = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    tvPjChooseView.setOnClickListener(null);
    tvPjChooseView = null;
    llPjMoreView.setOnClickListener(null);
    llPjMoreView = null;
  }
}
