package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the title, tab strip and pager. ll_back is both a field and the click that calls
 * onViewClicked.
 */
public class ApplyInfoActivity_ViewBinding implements Unbinder {
  private ApplyInfoActivity target;

  private View llBackView;

  public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // A layout without ll_back makes binding throw.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyInfoActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;

    // The listener is detached so the view no longer reaches the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
