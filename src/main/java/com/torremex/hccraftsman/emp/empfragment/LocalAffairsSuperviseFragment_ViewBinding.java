/*
 * Wires LocalAffairsSuperviseFragment's two view fields to the tab strip and pager found in an
 * inflated layout, and sets them back to null on unbind.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LocalAffairsSuperviseFragment_ViewBinding implements Unbinder {
  private LocalAffairsSuperviseFragment target;

  @UiThread
  public LocalAffairsSuperviseFragment_ViewBinding(LocalAffairsSuperviseFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view found has another
    // type.
    target.slidingLayoutTabLasupervise = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab_lasupervise, "field 'slidingLayoutTabLasupervise'", SlidingTabLayout.class);
    target.viewPagerLasupervise = Utils.findRequiredViewAsType(source, R.id.view_pager_lasupervise, "field 'viewPagerLasupervise'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAffairsSuperviseFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingLayoutTabLasupervise = null;
    target.viewPagerLasupervise = null;
  }
}
