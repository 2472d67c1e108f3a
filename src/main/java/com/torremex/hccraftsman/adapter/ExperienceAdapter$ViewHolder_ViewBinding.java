/*
 * Connects ExperienceAdapter.ViewHolder's three view fields to views in a row layout and later
 * releases them. The constructor fills the fields by id from the given root view, and unbind
 * clears them and may run only once per binding.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExperienceAdapter.ViewHolder target;

  public ExperienceAdapter$ViewHolder_ViewBinding(ExperienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // is not of the given type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExperienceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_time = null;
    target.linear_all = null;
  }
}
