/*
 * Looks up the twelve views of a project-statistics row by id and stores them in the row holder's
 * fields. unbind later sets all twelve to null and detaches the holder. The same binding object
 * must not be unbound twice.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AnalysisMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisMemberListAdapter.ViewHolder target;

  /**
   * Each lookup needs its view to be present in the layout with the given type, or it throws. The
   * quoted field name is there so the error message can say which field failed. The first failed
   * lookup stops binding, so any fields after it stay unset.
   */
  @UiThread
  public AnalysisMemberListAdapter$ViewHolder_ViewBinding(AnalysisMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.lw_zc_count_tv = Utils.findRequiredViewAsType(source, R.id.lw_zc_count_tv, "field 'lw_zc_count_tv'", TextView.class);
    target.lw_zz_count_tv = Utils.findRequiredViewAsType(source, R.id.lw_zz_count_tv, "field 'lw_zz_count_tv'", TextView.class);
    target.member_zc_count_tv = Utils.findRequiredViewAsType(source, R.id.member_zc_count_tv, "field 'member_zc_count_tv'", TextView.class);
    target.member_zz_count_tv = Utils.findRequiredViewAsType(source, R.id.member_zz_count_tv, "field 'member_zz_count_tv'", TextView.class);
    target.member_all_zz_tv = Utils.findRequiredViewAsType(source, R.id.member_all_zz_tv, "field 'member_all_zz_tv'", TextView.class);
    target.member_all_cj_tv = Utils.findRequiredViewAsType(source, R.id.member_all_cj_tv, "field 'member_all_cj_tv'", TextView.class);
    target.lw_zcrs_count_tv = Utils.findRequiredViewAsType(source, R.id.lw_zcrs_count_tv, "field 'lw_zcrs_count_tv'", TextView.class);
    target.member_zcrs_count_tv = Utils.findRequiredViewAsType(source, R.id.member_zcrs_count_tv, "field 'member_zcrs_count_tv'", TextView.class);
    target.member_all_zcrs_tv = Utils.findRequiredViewAsType(source, R.id.member_all_zcrs_tv, "field 'member_all_zcrs_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisMemberListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectNameTv = null;
    target.projectAreaTv = null;
    target.layoutContainer = null;
    target.lw_zc_count_tv = null;
    target.lw_zz_count_tv = null;
    target.member_zc_count_tv = null;
    target.member_zz_count_tv = null;
    target.member_all_zz_tv = null;
    target.member_all_cj_tv = null;
    target.lw_zcrs_count_tv = null;
    target.member_zcrs_count_tv = null;
    target.member_all_zcrs_tv = null;
  }
}
