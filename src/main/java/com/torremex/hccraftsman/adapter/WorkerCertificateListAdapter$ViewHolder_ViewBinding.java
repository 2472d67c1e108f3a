/*
 * Binds the four views of a certificate row to a WorkerCertificateListAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id in the inflated row and stores it in the
 * holder's field, and unbind nulls the same four fields.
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

public class WorkerCertificateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerCertificateListAdapter.ViewHolder target;

  @UiThread
  public WorkerCertificateListAdapter$ViewHolder_ViewBinding(WorkerCertificateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if source has no view with
    // this id, so the row layout must contain all four ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", ImageView.class);
    target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerCertificateListAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.image_one = null;
    target.image_two = null;
  }
}
