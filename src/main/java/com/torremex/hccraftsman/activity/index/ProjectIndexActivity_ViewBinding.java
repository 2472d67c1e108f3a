/*
 * Fills ProjectIndexActivity's tab grid, tab bar, content frame and top_sector_menu from the given
 * root view, and clears all four on unbind. The single-argument form searches the window's decor
 * view, so the layout must already be set. Each lookup throws if the id is absent or the view is
 * not of the expected class, and the error names the field.
 */
package com.torremex.hccraftsman.activity.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.view.actionbutton.SectorMenuButton;

public class ProjectIndexActivity_ViewBinding implements Unbinder {
  private ProjectIndexActivity target;

  public ProjectIndexActivity_ViewBinding(ProjectIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectIndexActivity_ViewBinding(ProjectIndexActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);

    // The layout must contain top_sector_menu as a SectorMenuButton, or binding fails at this
    // step.
    target.top_sector_menu = Utils.findRequiredViewAsType(source, R.id.top_sector_menu, "field 'top_sector_menu'", SectorMenuButton.class);
  }

  @Override
  public void unbind() {
    ProjectIndexActivity target = this.target;
    // Because target is cleared on the first unbind, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.tabLayout = null;
    target.content = null;

    target.top_sector_menu = null;
  }
}
