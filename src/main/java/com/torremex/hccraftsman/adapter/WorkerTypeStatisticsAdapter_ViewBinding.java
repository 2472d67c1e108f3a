/*
 * Finds the choose_iv view under a source view and gives it a debounced click listener that calls
 * the adapter's onViewClicked. unbind removes that listener. The lookup throws if source has no
 * view with that id.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerTypeStatisticsAdapter_ViewBinding implements Unbinder {
  private WorkerTypeStatisticsAdapter target;

  private View chooseIvView;

  public WorkerTypeStatisticsAdapter_ViewBinding(final WorkerTypeStatisticsAdapter target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_iv, "method 'onViewClicked'");
    chooseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from holding a reference to the adapter through the
    // click callback.
    chooseIvView.setOnClickListener(null);
    chooseIvView = null;
  }
}
