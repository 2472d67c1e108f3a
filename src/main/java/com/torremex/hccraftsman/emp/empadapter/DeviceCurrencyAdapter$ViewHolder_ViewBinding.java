/*
 * Binds the seven views of a DeviceCurrencyAdapter.ViewHolder, five TextViews and two ImageViews,
 * to the ids of the device row layout, and clears them on unbind; ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DeviceCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceCurrencyAdapter.ViewHolder target;

  public DeviceCurrencyAdapter$ViewHolder_ViewBinding(DeviceCurrencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view's type differs from the
    // requested class, so the layout and the holder must change together.
    target.tvDeviceNums = Utils.findRequiredViewAsType(source, R.id.tv_device_nums, "field 'tvDeviceNums'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.tvDeviceDoor = Utils.findRequiredViewAsType(source, R.id.tv_device_door, "field 'tvDeviceDoor'", TextView.class);
    target.tvDeviceLook = Utils.findRequiredViewAsType(source, R.id.tv_device_look, "field 'tvDeviceLook'", TextView.class);
    target.tvDeviceAdress = Utils.findRequiredViewAsType(source, R.id.tv_device_adress, "field 'tvDeviceAdress'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceCurrencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails fast with an exception.
    this.target = null;

    target.tvDeviceNums = null;
    target.tvDeviceStatus = null;
    target.ivSwitch = null;
    target.ivShow = null;
    target.tvDeviceDoor = null;
    target.tvDeviceLook = null;
    target.tvDeviceAdress = null;
  }
}
