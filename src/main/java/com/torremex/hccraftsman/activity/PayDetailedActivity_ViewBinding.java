/*
 * Connects PayDetailedActivity's annotated fields to views in its layout and routes clicks on
 * ll_back to onViewClicked. The constructor looks up each id under the source view and fails if a
 * view is absent or of the wrong type. unbind clears every field and the click listener, and a
 * second call throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PayDetailedActivity_ViewBinding implements Unbinder {
  private PayDetailedActivity target;

  /**
   * Kept only so unbind can remove the listener set on ll_back.
   */
  private View llBackView;

  @UiThread
  public PayDetailedActivity_ViewBinding(PayDetailedActivity target) {
    // With no source view given, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailedActivity_ViewBinding(final PayDetailedActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailedActivity target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
