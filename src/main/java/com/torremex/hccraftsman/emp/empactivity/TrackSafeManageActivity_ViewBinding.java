/*
 * Binds the activity's view fields to views in its window and hooks both header click areas to
 * onViewClicked, and unbind undoes all of it. The constructor looks up every required id, failing
 * as soon as one is missing or has the wrong type. It also keeps the two clickable views, so their
 * listeners can be removed later.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TrackSafeManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as a once-only guard.
   */
  private TrackSafeManageActivity target;

  private View layoutBackView;

  private View layoutRightView;

  public TrackSafeManageActivity_ViewBinding(TrackSafeManageActivity target) {
    // This form searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public TrackSafeManageActivity_ViewBinding(final TrackSafeManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, naming the field in
    // the message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xlTsm = Utils.findRequiredViewAsType(source, R.id.xl_tsm, "field 'xlTsm'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    TrackSafeManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlTsm = null;
    target.loadingLayout = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;

    // The listeners are removed so the views no longer hold handlers that refer to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
