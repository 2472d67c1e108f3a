/*
 * Connects the activity's bound fields to views found by ID in a root view and wires the back
 * layout's click to onViewClicked through a debouncing listener. Each lookup is required, so a
 * layout missing one of these IDs fails at bind time. unbind reverses the work: it nulls every
 * field, removes the click listener, and throws if it is called a second time.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EarthWorkApprovalActivity_ViewBinding implements Unbinder {
  private EarthWorkApprovalActivity target;

  private View layoutBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  public EarthWorkApprovalActivity_ViewBinding(EarthWorkApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarthWorkApprovalActivity_ViewBinding(final EarthWorkApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back layout is kept in layoutBackView because unbind has to clear its listener after the
    // target's field is nulled.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EarthWorkApprovalActivity target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.slidingLayout = null;
    target.viewPager = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
