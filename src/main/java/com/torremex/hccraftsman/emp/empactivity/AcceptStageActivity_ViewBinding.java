/*
 * Binds the views of AcceptStageActivity by resource id, wires the back layout's click to its
 * onViewClicked, and undoes all of it in unbind. Each required lookup fails with the quoted field
 * description if the view is missing or has the wrong type.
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

public class AcceptStageActivity_ViewBinding implements Unbinder {
  private AcceptStageActivity target;

  private View layoutBackView;

  public AcceptStageActivity_ViewBinding(AcceptStageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptStageActivity_ViewBinding(final AcceptStageActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    layoutBackView = view;
    // The debouncing listener filters out repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlAs = Utils.findRequiredViewAsType(source, R.id.rl_as, "field 'rlAs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AcceptStageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlAs = null;

    // Removing the listener drops its reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
