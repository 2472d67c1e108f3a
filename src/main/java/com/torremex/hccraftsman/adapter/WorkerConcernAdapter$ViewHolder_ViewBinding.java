/*
 * Binds the head image and three text views of a followed-company row to a
 * WorkerConcernAdapter.ViewHolder and later releases them. The constructor finds each view by id
 * in the row, and unbind nulls the same four fields once, throwing if the binding was already
 * cleared.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class WorkerConcernAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerConcernAdapter.ViewHolder target;

  @UiThread
  public WorkerConcernAdapter$ViewHolder_ViewBinding(WorkerConcernAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the row layout lacks the id or the view has a
    // different type.
    target.workerHeadIv = Utils.findRequiredViewAsType(source, R.id.worker_head_iv, "field 'workerHeadIv'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerConcernAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workerHeadIv = null;
    target.tvCompany = null;
    target.tvPosition = null;
    target.tvCompanyInfo = null;
  }
}
