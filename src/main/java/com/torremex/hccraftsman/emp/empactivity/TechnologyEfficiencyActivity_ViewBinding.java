package com.torremex.hccraftsman.emp.empactivity;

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
 * Binds TechnologyEfficiencyActivity's views. Unlike the other screens it binds no back icon or
 * right-side views. unbind may run only once.
 */
public class TechnologyEfficiencyActivity_ViewBinding implements Unbinder {
  private TechnologyEfficiencyActivity target;

  private View layoutBackView;

  public TechnologyEfficiencyActivity_ViewBinding(TechnologyEfficiencyActivity target) {
    // Uses the window's decor view, so it is valid only after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TechnologyEfficiencyActivity_ViewBinding(final TechnologyEfficiencyActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TechnologyEfficiencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.slidingLayout = null;
    target.viewPager = null;

    // Clears the listener so the view no longer keeps the activity reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
