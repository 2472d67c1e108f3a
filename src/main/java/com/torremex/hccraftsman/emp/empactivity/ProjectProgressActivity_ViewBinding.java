/*
 * Binds ProjectProgressActivity's annotated fields to their views and routes clicks on the back,
 * right and month layouts to its onViewClicked, in the form ButterKnife.bind uses. The constructor
 * finds each required view under a root view, by default the window's decor view, casts it and
 * stores it in the target. It keeps the three clickable views so that unbind can detach their
 * listeners and then null every bound field. unbind may run once; a second call throws.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectProgressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ProjectProgressActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewLayoutBack;

  private View viewLayoutRight;

  private View viewLayoutMonth;

  public ProjectProgressActivity_ViewBinding(ProjectProgressActivity target) {
    // Uses the window's decor view as the root that every lookup searches under.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectProgressActivity_ViewBinding(final ProjectProgressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with that id exists under the root or if it is not of the given type; the
    // quoted text names the field in the error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and the method, because this view fills the field and
    // also sends clicks to the handler.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // the click on.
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
    viewLayoutRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressRecyclerview = Utils.findRequiredViewAsType(source, R.id.progress_recyclerview, "field 'progressRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    viewLayoutMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ProjectProgressActivity target = this.target;
    // Guards against a second unbind, after the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.progressRecyclerview = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.monthTv = null;
    target.layoutMonth = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;

    // Removing the listeners means these views no longer hold the activity through their click
    // handlers.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewLayoutRight.setOnClickListener(null);
    viewLayoutRight = null;
    viewLayoutMonth.setOnClickListener(null);
    viewLayoutMonth = null;
  }
}
