/*
 * Connects each view field of TemporaryxprienceAdapter.ViewHolder to its widget inside a row
 * layout, and later releases those fields. ButterKnife.bind(this, view) in the holder's
 * constructor finds this class by its name and runs the constructor, which fills every field.
 * unbind clears the fields and may run only once.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TemporaryxprienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which marks the bindings
   * as cleared.
   */
  private TemporaryxprienceAdapter.ViewHolder target;

  public TemporaryxprienceAdapter$ViewHolder_ViewBinding(TemporaryxprienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source lacks the id or if the
    // view is not of the given class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_market = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tv_market'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    // The image field is looked up under R.id.tv_online, the same id its @BindView names, and the
    // view must be an ImageView.
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'iv_online'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemporaryxprienceAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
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
