/*
 * Wires a click on the iv_check view in source to CarPersonMutilAdapter.onViewClicked through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind removes that listener and
 * releases the view.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CarPersonMutilAdapter_ViewBinding implements Unbinder {
  private CarPersonMutilAdapter target;

  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View ivCheckView;

  public CarPersonMutilAdapter_ViewBinding(final CarPersonMutilAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_check, "method 'onViewClicked'");
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
