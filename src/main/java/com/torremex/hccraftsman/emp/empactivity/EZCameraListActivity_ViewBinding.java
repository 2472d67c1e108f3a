/*
 * Wires the camera list activity to its layout. Seven activity fields are filled from views looked
 * up by id. The two header containers get debounced click listeners that both call onViewClicked.
 * unbind nulls the fields, detaches those two listeners, and throws if it is called a second time.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EZCameraListActivity_ViewBinding implements Unbinder {
  private EZCameraListActivity target;

  /**
   * Kept only so unbind can remove the listeners attached in the constructor.
   */
  private View layoutBackView;
  private View layoutRightView;

  public EZCameraListActivity_ViewBinding(EZCameraListActivity target) {
    // Searches from the decor view, so setContentView must come first, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public EZCameraListActivity_ViewBinding(final EZCameraListActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    // layout_right also forwards to onViewClicked, which has no case for its id, so the tap has no
    // effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ezcameraRecyclerview = Utils.findRequiredViewAsType(source, R.id.ezcamera_recyclerview, "field 'ezcameraRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    EZCameraListActivity target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ezcameraRecyclerview = null;
    target.loadingLayout = null;

    // Detaching the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
