/*
 * Binds the six views of a BottomDateToDayPickerPop (year, month and day WheelPicker wheels, a
 * title and two text buttons) by finding each id under a source view and casting it into the
 * popup's package-visible fields. Butter Knife's findRequiredViewAsType throws when an id is
 * absent or has another view type. unbind nulls the same fields once.
 */
package com.torremex.hccraftsman.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.torremex.hccraftsman.R;

public class BottomDateToDayPickerPop_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so the binding no longer references the popup.
   */
  private BottomDateToDayPickerPop target;

  @UiThread
  public BottomDateToDayPickerPop_ViewBinding(BottomDateToDayPickerPop target) {
    // Uses the popup itself as the search root, so the ids must exist in its own view tree.
    this(target, target);
  }

  @UiThread
  public BottomDateToDayPickerPop_ViewBinding(BottomDateToDayPickerPop target, View source) {
    this.target = target;

    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelPicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelPicker.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelPicker.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDateToDayPickerPop target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelYear = null;
    target.tvTitle = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.tv_ok = null;
    target.tv_cancel = null;
  }
}
