/*
 * Wires the five text views of a DefenseStatisticsAdapter.ViewHolder to their row layout ids and
 * releases them; ButterKnife.bind in the holder's constructor reaches this class through the
 * holder's binary name.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DefenseStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefenseStatisticsAdapter.ViewHolder target;

  public DefenseStatisticsAdapter$ViewHolder_ViewBinding(DefenseStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view that is not a TextView, makes the lookup
    // throw, with the quoted field name in the message.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
  }

  @Override
  public void unbind() {
    DefenseStatisticsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvPhone = null;
    target.tvTemperature = null;
  }
}
