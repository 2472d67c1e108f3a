/*
 * Binds the seven views of a TemporaryDetailListAdapter row into its ViewHolder fields and clears
 * them again. The constructor looks up each id in the source view and casts it;
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind() nulls every
 * field and the stored target, so a second call throws IllegalStateException.
 */
package com.torremex.hccraftsman.emp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TemporaryDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TemporaryDetailListAdapter.ViewHolder target;

  public TemporaryDetailListAdapter$ViewHolder_ViewBinding(TemporaryDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_market = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tv_market'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemporaryDetailListAdapter.ViewHolder target = this.target;
    // target is cleared first, which makes a repeated unbind fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_location = null;
    target.tv_market = null;
    target.tv_carinfo = null;
    target.iv_online = null;
  }
}
