package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the five TextViews of a VisaMeetAdapter.ViewHolder by id. findRequiredViewAsType throws if
 * an id is missing from the item layout or has another view type.
 */
public class VisaMeetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisaMeetAdapter.ViewHolder target;

  public VisaMeetAdapter$ViewHolder_ViewBinding(VisaMeetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_vm_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_vm_status, "field 'tvStatus'", TextView.class);
    target.tvFqr = Utils.findRequiredViewAsType(source, R.id.tv_vm_fqr, "field 'tvFqr'", TextView.class);
    target.tvClr = Utils.findRequiredViewAsType(source, R.id.tv_vm_clr, "field 'tvClr'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_vm_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    VisaMeetAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvFqr = null;
    target.tvClr = null;
    target.tvDate = null;
  }
}
