/*
 * Wires a TeamCertificateListAdapter.ViewHolder's name, date and two image fields to views found
 * by id in its row, and nulls them on unbind; ButterKnife.bind in the holder's constructor reaches
 * this class by the holder's class name.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TeamCertificateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamCertificateListAdapter.ViewHolder target;

  public TeamCertificateListAdapter$ViewHolder_ViewBinding(TeamCertificateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field from the quoted string.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", ImageView.class);
    target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamCertificateListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.image_one = null;
    target.image_two = null;
  }
}
