/*
 * Fills StageActivity's annotated fields from the view tree and forwards taps on layout_back to
 * onViewClicked through a debouncing listener. unbind nulls the fields, detaches that listener and
 * refuses to run a second time. layout_right is only looked up and gets no click listener, because
 * StageActivity's @OnClick names only layout_back.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class StageActivity_ViewBinding implements Unbinder {
  private StageActivity target;

  private View layoutBackView;

  @UiThread
  public StageActivity_ViewBinding(StageActivity target) {
    // Uses the decor view as the lookup root, which works because StageActivity binds right after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StageActivity_ViewBinding(final StageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error quoting the description string if the id is missing or has the wrong
    // view type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Stored as a plain field only; no listener is set on it.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlStageMenu = Utils.findRequiredViewAsType(source, R.id.rl_stage_menu, "field 'rlStageMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlStageMenu = null;

    // This is the only listener the constructor attached, so it is the only one to remove.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
