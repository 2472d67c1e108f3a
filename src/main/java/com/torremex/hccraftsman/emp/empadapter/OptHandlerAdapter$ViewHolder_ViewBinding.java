/*
 * Wires the five views of an OptHandlerAdapter row holder from the row view by id, and sets all
 * five back to null on unbind. Unbind may run once per binding; a second call throws because
 * target was already cleared.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class OptHandlerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptHandlerAdapter.ViewHolder target;

  @UiThread
  public OptHandlerAdapter$ViewHolder_ViewBinding(OptHandlerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any lookup throws if its id is absent from source or the view found has another type, so the
    // row layout must hold all five ids.
    target.chooseIv = Utils.findRequiredViewAsType(source, R.id.choose_iv, "field 'chooseIv'", ImageView.class);
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dutyTv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'dutyTv'", TextView.class);
    target.mylayout = Utils.findRequiredViewAsType(source, R.id.mylayout, "field 'mylayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptHandlerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseIv = null;
    target.serialTv = null;
    target.nameTv = null;
    target.dutyTv = null;
    target.mylayout = null;
  }
}
