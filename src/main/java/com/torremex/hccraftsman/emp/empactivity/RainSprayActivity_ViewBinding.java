/*
 * Connects RainSprayActivity's annotated view fields to views found by id under a source view. It
 * routes clicks on the back layout to onViewClicked through a debouncing listener. unbind reverses
 * this: it nulls every bound field and removes the click listener. A second call to unbind throws,
 * because target has already been cleared.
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
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

public class RainSprayActivity_ViewBinding implements Unbinder {
  private RainSprayActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View layoutBackView;

  public RainSprayActivity_ViewBinding(RainSprayActivity target) {
    // Searches the window's decor view, so binding works only after setContentView has installed
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public RainSprayActivity_ViewBinding(final RainSprayActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // A missing required view fails binding with the quoted description, which names both the
    // field and the click method.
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
    target.rlRain = Utils.findRequiredViewAsType(source, R.id.rl_rain, "field 'rlRain'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    RainSprayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlRain = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
