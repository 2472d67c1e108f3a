/*
 * Binds the title bar, tab strip and pager of AttendanceCardActivity to its fields, routes
 * back-bar clicks to its onViewClicked, and reverses this on unbind. Every lookup is required, so
 * a missing or wrongly typed view throws during construction rather than leaving a null field.
 * unbind may be called once; afterwards the activity's bound fields are null.
 */
package com.torremex.hccraftsman.activity;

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

public class AttendanceCardActivity_ViewBinding implements Unbinder {
  private AttendanceCardActivity target;

  /**
   * Held only so unbind can clear the listener it sets.
   */
  private View layoutBackView;

  public AttendanceCardActivity_ViewBinding(AttendanceCardActivity target) {
    // Searches from the decor view, which works because AttendanceCardActivity.onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceCardActivity_ViewBinding(final AttendanceCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced so rapid taps on the back bar do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendanceCardActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;

    // Dropping the listener breaks the reference from the view back to the activity captured by
    // the anonymous handler.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
