/*
 * Connects MaintenanceStageActivity's header views and its RecyclerView to the matching views in a
 * layout. Clicks on the back layout go to the activity's onViewClicked through a debouncing
 * listener. The binding keeps the target and the clicked view so that unbind can later clear every
 * bound field and remove that listener.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MaintenanceStageActivity_ViewBinding implements Unbinder {
  private MaintenanceStageActivity target;

  private View layoutBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MaintenanceStageActivity_ViewBinding(MaintenanceStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceStageActivity_ViewBinding(final MaintenanceStageActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back layout is fetched as a plain View first so the same reference can be kept for
    // removing its listener in unbind, then cast to LinearLayout.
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
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlMs = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rlMs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceStageActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlMs = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
