/*
 * Connects the activity's three view fields to the views with matching ids in a view tree and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * tree. Each lookup is required, so a missing or wrongly typed view fails during binding with the
 * field name in the message.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseReleaseActivity_ViewBinding implements Unbinder {
  private EnterpriseReleaseActivity target;

  public EnterpriseReleaseActivity_ViewBinding(EnterpriseReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseReleaseActivity_ViewBinding(EnterpriseReleaseActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseReleaseActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.tabLayout = null;
    target.content = null;
  }
}
