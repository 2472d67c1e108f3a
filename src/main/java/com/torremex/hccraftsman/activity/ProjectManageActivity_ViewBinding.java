/*
 * Connects ProjectManageActivity's annotated fields to views found under a root view, and routes
 * clicks on its back and right header areas to onViewClicked. The one-argument constructor uses
 * the window's decor view as that root. unbind nulls every field and detaches both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class ProjectManageActivity_ViewBinding implements Unbinder {
  private ProjectManageActivity target;

  /**
   * Both clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View layoutBackView;

  private View layoutRightView;

  public ProjectManageActivity_ViewBinding(ProjectManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectManageActivity_ViewBinding(final ProjectManageActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, the error raised names both the field and the click
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not finish the activity twice or toggle the drawer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
  }

  @Override
  public void unbind() {
    ProjectManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call fails at the check above instead of
    // touching the activity again.
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.layoutRight = null;
    target.drawerlayout = null;
    target.tabRecyclerView = null;
    target.content = null;
    target.projectTree = null;
    target.tvAutoCompl = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
