/*
 * Fills and clears the three view fields of ChooseCertificateModelAdapter.ViewHolder. The
 * constructor looks up each view by id inside the row's view and casts it to the field's type,
 * failing at once if a view is missing. unbind() nulls those fields and the stored holder, so the
 * pair can only be run once per binding.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ChooseCertificateModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCertificateModelAdapter.ViewHolder target;

  public ChooseCertificateModelAdapter$ViewHolder_ViewBinding(ChooseCertificateModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCertificateModelAdapter.ViewHolder target = this.target;
    // Because the holder reference is nulled below, a second unbind() finds null here and throws
    // instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_time = null;
    target.linear_all = null;
  }
}
