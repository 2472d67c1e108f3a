/*
 * Fills EnterpriseIndexActivity's three view fields from the given root view and clears them again
 * in unbind. Unlike the help screen's binding, it attaches no click listeners, so tab clicks come
 * only through the RecyclerView adapter.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseIndexActivity_ViewBinding implements Unbinder {
  private EnterpriseIndexActivity target;

  @UiThread
  public EnterpriseIndexActivity_ViewBinding(EnterpriseIndexActivity target) {
    // The search runs over the activity's decor view, so setContentView has to run first, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseIndexActivity_ViewBinding(EnterpriseIndexActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseIndexActivity target = this.target;
    // target is set to null before the fields are cleared, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.tabLayout = null;
    target.content = null;
  }
}
