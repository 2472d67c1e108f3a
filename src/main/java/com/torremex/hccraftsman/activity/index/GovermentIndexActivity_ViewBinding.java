/*
 * Copies the tab grid, tab bar and content frame of GovermentIndexActivity into its fields, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, so it
 * must run after setContentView. findRequiredViewAsType throws if an id is missing or the view has
 * another type, and the field name string appears only in that error.
 */
package com.torremex.hccraftsman.activity.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class GovermentIndexActivity_ViewBinding implements Unbinder {
  private GovermentIndexActivity target;

  public GovermentIndexActivity_ViewBinding(GovermentIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovermentIndexActivity_ViewBinding(GovermentIndexActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GovermentIndexActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.tabLayout = null;
    target.content = null;
  }
}
