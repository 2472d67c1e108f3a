/*
 * Connects ExperienceListAdapter.ViewHolder's four text views, four image views and image strip to
 * views in a row layout by id, and later releases them. The constructor fills every field from the
 * given root view, and unbind nulls the fields and throws if it is called a second time.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ExperienceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExperienceListAdapter.ViewHolder target;

  public ExperienceListAdapter$ViewHolder_ViewBinding(ExperienceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing from the row or the
    // view has another type, so the layout must hold all nine ids.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_decripe = Utils.findRequiredViewAsType(source, R.id.tv_decripe, "field 'tv_decripe'", TextView.class);
    target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", ImageView.class);
    target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", ImageView.class);
    target.image_three = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'image_three'", ImageView.class);
    target.image_four = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'image_four'", ImageView.class);
    target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExperienceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.tv_time = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_decripe = null;
    target.image_one = null;
    target.image_two = null;
    target.image_three = null;
    target.image_four = null;
    target.linear_img = null;
  }
}
