/*
 * Binds the three views of a BottomEvalutionPop (the rating bar, the confirm text and the label
 * text) by id lookup and cast under a source view. The one-argument constructor searches the popup
 * itself. unbind nulls those fields and may run only once.
 */
package com.torremex.hccraftsman.view;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BottomEvalutionPop_ViewBinding implements Unbinder {
  private BottomEvalutionPop target;

  @UiThread
  public BottomEvalutionPop_ViewBinding(BottomEvalutionPop target) {
    this(target, target);
  }

  @UiThread
  public BottomEvalutionPop_ViewBinding(BottomEvalutionPop target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.tv_order_comfirm = Utils.findRequiredViewAsType(source, R.id.tv_order_comfirm, "field 'tv_order_comfirm'", TextView.class);
    target.tv_evalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tv_evalute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomEvalutionPop target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating = null;
    target.tv_order_comfirm = null;
    target.tv_evalute = null;
  }
}
