/*
 * Connects a SalaryDetailsAdapter.ViewHolder to the five TextViews of its row. The constructor
 * finds each one by id in the source view and stores it in the holder, and unbind releases the
 * holder and nulls those fields. ButterKnife.bind in the holder's constructor chooses this class
 * by the holder's class name.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SalaryDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalaryDetailsAdapter.ViewHolder target;

  @UiThread
  public SalaryDetailsAdapter$ViewHolder_ViewBinding(SalaryDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws here with the quoted field name in
    // the message.
    target.tvSdType = Utils.findRequiredViewAsType(source, R.id.tv_sd_type, "field 'tvSdType'", TextView.class);
    target.tvSdTitle = Utils.findRequiredViewAsType(source, R.id.tv_sd_title, "field 'tvSdTitle'", TextView.class);
    target.tvSdPersonal = Utils.findRequiredViewAsType(source, R.id.tv_sd_personal, "field 'tvSdPersonal'", TextView.class);
    target.tvSdUnit = Utils.findRequiredViewAsType(source, R.id.tv_sd_unit, "field 'tvSdUnit'", TextView.class);
    target.tvSdDate = Utils.findRequiredViewAsType(source, R.id.tv_sd_date, "field 'tvSdDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryDetailsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the next one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSdType = null;
    target.tvSdTitle = null;
    target.tvSdPersonal = null;
    target.tvSdUnit = null;
    target.tvSdDate = null;
  }
}
