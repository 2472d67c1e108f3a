/*
 * Binds the three views of a BottomPayPop (the online row, the offline text and the cancel text)
 * by id lookup and cast under a source view. The one-argument constructor uses the popup itself as
 * the root. unbind nulls these fields and may run only once.
 */
package com.torremex.hccraftsman.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BottomPayPop_ViewBinding implements Unbinder {
  private BottomPayPop target;

  @UiThread
  public BottomPayPop_ViewBinding(BottomPayPop target) {
    this(target, target);
  }

  @UiThread
  public BottomPayPop_ViewBinding(BottomPayPop target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field.
    target.linear_online = Utils.findRequiredViewAsType(source, R.id.linear_online, "field 'linear_online'", LinearLayout.class);
    target.tv_offline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tv_offline'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPayPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_online = null;
    target.tv_offline = null;
    target.tv_cancel = null;
  }
}
