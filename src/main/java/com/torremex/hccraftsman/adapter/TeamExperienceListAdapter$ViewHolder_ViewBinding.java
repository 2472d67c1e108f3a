/*
 * Wires the ten view fields of a TeamExperienceListAdapter.ViewHolder (four text lines, a scale
 * label, four images and the LinearLayout linear_img) to views found by id in the row, and nulls
 * them all on unbind. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's class name plus "_ViewBinding", so each id and type here must agree with the holder's
 * @BindView fields.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class TeamExperienceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamExperienceListAdapter.ViewHolder target;

  public TeamExperienceListAdapter$ViewHolder_ViewBinding(TeamExperienceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any lookup that fails, by a missing id or a wrong view type, throws and stops the
    // constructor at that field.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_decripe = Utils.findRequiredViewAsType(source, R.id.tv_decripe, "field 'tv_decripe'", TextView.class);
    target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", ImageView.class);
    target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", ImageView.class);
    target.image_three = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'image_three'", ImageView.class);
    target.image_four = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'image_four'", ImageView.class);
    target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", LinearLayout.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamExperienceListAdapter.ViewHolder target = this.target;
    // Reading and clearing target before nulling the fields means a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_scale = null;
  }
}
