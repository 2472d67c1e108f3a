/*
 * Binds each view field of a FindPersonListAdapter.ViewHolder to its view inside an inflated row,
 * and clears them on unbind. The constructor looks up eleven views by resource id under the source
 * view: nine image and text views plus the linearTeam and linearAll layouts. unbind drops the
 * holder reference and nulls those same eleven fields. A second call to unbind throws, because the
 * target is already null.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FindPersonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null in unbind, and that null is the check against clearing
   * twice.
   */
  private FindPersonListAdapter.ViewHolder target;

  public FindPersonListAdapter$ViewHolder_ViewBinding(FindPersonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row layout or the view is of a different
    // class. The quoted field name is used in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_teamNum, "field 'tvTeamNum'", TextView.class);
    target.linearTeam = Utils.findRequiredViewAsType(source, R.id.linear_team, "field 'linearTeam'", LinearLayout.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_pjname = Utils.findRequiredViewAsType(source, R.id.tv_pjname, "field 'tv_pjname'", TextView.class);
    target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be nulled after this.target is cleared.
    FindPersonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvTeamNum = null;
    target.linearTeam = null;
    target.tvUpdatetime = null;
    target.tvAge = null;
    target.tvJobType = null;
    target.tvStatus = null;
    target.tv_sex = null;
    target.tv_pjname = null;
    target.linearAll = null;
  }
}
