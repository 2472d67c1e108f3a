package com.torremex.hccraftsman.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds tabRecyclerView. findRequiredViewAsType throws if the layout lacks tab_recyclerView.
 */
public class WorkerReleaseActivity_ViewBinding implements Unbinder {
  private WorkerReleaseActivity target;

  public WorkerReleaseActivity_ViewBinding(WorkerReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerReleaseActivity_ViewBinding(WorkerReleaseActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerReleaseActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
  }
}
