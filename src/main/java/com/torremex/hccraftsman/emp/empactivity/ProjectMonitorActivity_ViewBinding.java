package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empview.BindableScrollView;

/**
 * Binds ProjectMonitorActivity's views. Here the back image itself takes the clicks, not a
 * surrounding layout.
 */
public class ProjectMonitorActivity_ViewBinding implements Unbinder {
  private ProjectMonitorActivity target;

  private View backIvView;

  public ProjectMonitorActivity_ViewBinding(ProjectMonitorActivity target) {
    // Looks up views in the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectMonitorActivity_ViewBinding(final ProjectMonitorActivity target, View source) {
    this.target = target;

    View view;
    target.leftScrollview = Utils.findRequiredViewAsType(source, R.id.left_scrollview, "field 'leftScrollview'", BindableScrollView.class);
    target.layoutContainerHeader = Utils.findRequiredViewAsType(source, R.id.layout_container_header, "field 'layoutContainerHeader'", LinearLayout.class);
    target.rightScrollview = Utils.findRequiredViewAsType(source, R.id.right_scrollview, "field 'rightScrollview'", BindableScrollView.class);
    target.layoutLeftProjectHeader = Utils.findRequiredViewAsType(source, R.id.layout_left_project_header, "field 'layoutLeftProjectHeader'", LinearLayout.class);
    target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    // back_iv is the only click source and calls onViewClicked. Its view is kept so that unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectMonitorActivity target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftScrollview = null;
    target.layoutContainerHeader = null;
    target.rightScrollview = null;
    target.backIv = null;
    target.layoutLeftProjectHeader = null;
    target.layoutProject = null;
    target.layoutContainer = null;

    // The listener is removed through the kept view because the backIv field is already null.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
