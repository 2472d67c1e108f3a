/*
 * Binds VideoMonitorFragment's three view fields by id from the inflated layout, casting each one
 * and throwing if a view is missing or has another type. unbind nulls those fields and the target
 * and throws if it is called a second time.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class VideoMonitorFragment_ViewBinding implements Unbinder {
  private VideoMonitorFragment target;

  @UiThread
  public VideoMonitorFragment_ViewBinding(VideoMonitorFragment target, View source) {
    this.target = target;

    target.deviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'deviceRecyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once deviceRecyclerview is null, requestDeviceList returns without sending a request.
    target.deviceRecyclerview = null;
    target.loadingLayout = null;
    target.myMainScrollView = null;
  }
}
