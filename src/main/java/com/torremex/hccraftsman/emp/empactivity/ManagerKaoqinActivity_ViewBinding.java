/*
 * Binds ManagerKaoqinActivity's header, the two scroll views, the table containers and the
 * progress bar from a layout into the activity's fields. It attaches debouncing listeners to the
 * back and right header layouts, and both of them call onViewClicked. Each required lookup throws
 * when its id is missing from the layout, putting the quoted description in the message. unbind
 * reverses all of this: it clears every field on the target, detaches both listeners and throws if
 * called a second time.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empview.BindableScrollView;

public class ManagerKaoqinActivity_ViewBinding implements Unbinder {
  private ManagerKaoqinActivity target;

  /**
   * Kept only so that unbind can detach the click listeners; the activity's own fields are cleared
   * separately.
   */
  private View layoutBackView;

  private View layoutRightView;

  /**
   * Searches from the window's decor view, so setContentView must run first, as onCreate does
   * before ButterKnife.bind.
   */
  public ManagerKaoqinActivity_ViewBinding(ManagerKaoqinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerKaoqinActivity_ViewBinding(final ManagerKaoqinActivity target, View source) {
    this.target = target;

    View view;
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
    // The right layout gets the same handler as the back layout, and onViewClicked tells the two
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutWorkerNameHeader = Utils.findRequiredViewAsType(source, R.id.layout_worker_name_header, "field 'layoutWorkerNameHeader'", LinearLayout.class);
    target.layoutWorkerName = Utils.findRequiredViewAsType(source, R.id.layout_worker_name, "field 'layoutWorkerName'", LinearLayout.class);
    target.leftScrollview = Utils.findRequiredViewAsType(source, R.id.left_scrollview, "field 'leftScrollview'", BindableScrollView.class);
    target.layoutContainerHeader = Utils.findRequiredViewAsType(source, R.id.layout_container_header, "field 'layoutContainerHeader'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.rightScrollview = Utils.findRequiredViewAsType(source, R.id.right_scrollview, "field 'rightScrollview'", BindableScrollView.class);
    target.view_progressbar = Utils.findRequiredViewAsType(source, R.id.view_progressbar, "field 'view_progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ManagerKaoqinActivity target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutBottom = null;
    target.layoutWorkerNameHeader = null;
    target.layoutWorkerName = null;
    target.leftScrollview = null;
    target.layoutContainerHeader = null;
    target.layoutContainer = null;
    target.rightScrollview = null;
    target.view_progressbar = null;

    // The listeners are removed through these saved references, because the matching activity
    // fields were nulled above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
