/*
 * Connects EnterpriseHelpActivity to its views. The constructor looks up back_iv, layout_back and
 * title_tv in the given root view and stores them in the activity's fields. It also attaches a
 * debounced click listener to layout_back that forwards each click to onViewClicked. unbind undoes
 * this by clearing the fields and detaching the listener, and it may run only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseHelpActivity_ViewBinding implements Unbinder {
  private EnterpriseHelpActivity target;

  /**
   * Kept so that unbind can remove the click listener this constructor set.
   */
  private View layoutBackClickView;

  @UiThread
  public EnterpriseHelpActivity_ViewBinding(EnterpriseHelpActivity target) {
    // With no root given, the search runs over the activity's window decor view, so the layout
    // must already be set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseHelpActivity_ViewBinding(final EnterpriseHelpActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // findRequiredView throws if layout_back is missing, so a layout without it fails at bind time
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseHelpActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;

    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
  }
}
