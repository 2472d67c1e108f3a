/*
 * Wires the row views of a MyWorkerContractAdapter.ViewHolder to their layout ids and later
 * releases them. The constructor looks each id up in the source view and assigns the typed result
 * to the matching holder field, and unbind then nulls the same twelve fields. The two calls are
 * meant to run once each, in that order. unbind drops its reference to the holder first, so a
 * second unbind throws IllegalStateException.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MyWorkerContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private MyWorkerContractAdapter.ViewHolder target;

  public MyWorkerContractAdapter$ViewHolder_ViewBinding(MyWorkerContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view is not of the given class. So a row layout missing any of these twelve views fails
    // here, when the holder is built, rather than later when a row is bound.
    target.tvWcsProject = Utils.findRequiredViewAsType(source, R.id.tv_wcs_project, "field 'tvWcsProject'", TextView.class);
    target.tvWcsName = Utils.findRequiredViewAsType(source, R.id.tv_wcs_name, "field 'tvWcsName'", TextView.class);
    target.tvWcsWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_wcs_worker_type, "field 'tvWcsWorkerType'", TextView.class);
    target.tvWcsSalary = Utils.findRequiredViewAsType(source, R.id.tv_wcs_salary, "field 'tvWcsSalary'", TextView.class);
    target.tvWcsNumber = Utils.findRequiredViewAsType(source, R.id.tv_wcs_number, "field 'tvWcsNumber'", TextView.class);
    target.tvWcsStart = Utils.findRequiredViewAsType(source, R.id.tv_wcs_start, "field 'tvWcsStart'", TextView.class);
    target.tvWcsAdress = Utils.findRequiredViewAsType(source, R.id.tv_wcs_adress, "field 'tvWcsAdress'", TextView.class);
    target.llWcsSure = Utils.findRequiredViewAsType(source, R.id.ll_wcs_sure, "field 'llWcsSure'", LinearLayout.class);
    target.tvWcsSureLine = Utils.findRequiredViewAsType(source, R.id.tv_wcs_sure_line, "field 'tvWcsSureLine'", TextView.class);
    target.llWcsRelieve = Utils.findRequiredViewAsType(source, R.id.ll_wcs_relieve, "field 'llWcsRelieve'", LinearLayout.class);
    target.tvWcsRelieveLine = Utils.findRequiredViewAsType(source, R.id.tv_wcs_relieve_line, "field 'tvWcsRelieveLine'", TextView.class);
    target.llWcsDetail = Utils.findRequiredViewAsType(source, R.id.ll_wcs_detail, "field 'llWcsDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWorkerContractAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run. The check comes before any clearing, so a
    // repeated call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer references the row views once it is unbound.
    target.tvWcsProject = null;
    target.tvWcsName = null;
    target.tvWcsWorkerType = null;
    target.tvWcsSalary = null;
    target.tvWcsNumber = null;
    target.tvWcsStart = null;
    target.tvWcsAdress = null;
    target.llWcsSure = null;
    target.tvWcsSureLine = null;
    target.llWcsRelieve = null;
    target.tvWcsRelieveLine = null;
    target.llWcsDetail = null;
  }
}
