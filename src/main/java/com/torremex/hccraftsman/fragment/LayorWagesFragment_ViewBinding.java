/*
 * Butter Knife binding for LayorWagesFragment: the constructor looks up the five views by id in
 * source and stores them in the fragment's fields, and unbind clears them again.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LayorWagesFragment_ViewBinding implements Unbinder {
  private LayorWagesFragment target;

  /**
   * Each lookup throws if the id is absent or the view has another type, naming the field in the
   * message.
   */
  public LayorWagesFragment_ViewBinding(LayorWagesFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.tvAllpay = Utils.findRequiredViewAsType(source, R.id.tv_allpay, "field 'tvAllpay'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
  }

  @Override
  public void unbind() {
    LayorWagesFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xlList = null;
    target.tvAllpay = null;
    target.tvOnline = null;
    target.tvOffline = null;
  }
}
