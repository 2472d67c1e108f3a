/*
 * Binds VisaMeetActivity's title bar, SlidingTabLayout and ViewPager to its fields, and sends
 * back-button clicks to its onViewClicked. The constructor resolves each view by id under a root
 * view and casts it to the field's type. unbind releases all of them once, clearing the fields and
 * the listener, and must not be called twice.
 */
package com.torremex.hccraftsman.emp.empactivity;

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

public class VisaMeetActivity_ViewBinding implements Unbinder {
  private VisaMeetActivity target;

  private View layoutBackView;

  @UiThread
  public VisaMeetActivity_ViewBinding(VisaMeetActivity target) {
    // The lookup root is the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaMeetActivity_ViewBinding(VisaMeetActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so the listener can be removed in unbind even after layoutBack on the activity has been
    // nulled.
    layoutBackView = view;
    // The debouncing listener skips clicks that follow too closely on another, preventing repeated
    // back handling from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The tab strip and pager must both exist with these types, or binding fails before the
    // activity reaches initView.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaMeetActivity target = this.target;
    // A repeated unbind fails fast here instead of clearing an activity that is already released.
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
