package com.torremex.hccraftsman.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

/**
 * Binds ProjectWagesActivity's views. Only layout_back gets a click listener, which goes to
 * onViewClicked.
 */
public class ProjectWagesActivity_ViewBinding implements Unbinder {
  private ProjectWagesActivity target;

  private View layoutBackView;

  public ProjectWagesActivity_ViewBinding(ProjectWagesActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWagesActivity_ViewBinding(final ProjectWagesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing from the layout.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlMonitorList = Utils.findRequiredViewAsType(source, R.id.xl_monitor_list, "field 'xlMonitorList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvBfj = Utils.findRequiredViewAsType(source, R.id.tv_bfj, "field 'tvBfj'", TextView.class);
    target.tvPersonnum = Utils.findRequiredViewAsType(source, R.id.tv_personnum, "field 'tvPersonnum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced, so a fast double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectWagesActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlMonitorList = null;
    target.loadingLayout = null;
    target.tvBfj = null;
    target.tvPersonnum = null;
    target.tvTotal = null;

    // Clearing the listener stops the view from holding the cleared activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
