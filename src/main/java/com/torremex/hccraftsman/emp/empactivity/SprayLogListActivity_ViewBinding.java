/*
 * Connects SprayLogListActivity's annotated fields to its views. The constructor finds each
 * required view by id in the source view, casts it to the field's type and stores it on the
 * activity. It also attaches debouncing click listeners to layout_back and layout_right, and both
 * forward to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SprayLogListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SprayLogListActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public SprayLogListActivity_ViewBinding(SprayLogListActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SprayLogListActivity_ViewBinding(final SprayLogListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an error that quotes the
    // description string.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores repeated taps that arrive before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sprayLogRecyclerview = Utils.findRequiredViewAsType(source, R.id.spray_log_recyclerview, "field 'sprayLogRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SprayLogListActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sprayLogRecyclerview = null;
    target.loadingLayout = null;

    // Detaching the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
