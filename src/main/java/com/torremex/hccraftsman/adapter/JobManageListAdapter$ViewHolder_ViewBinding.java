/*
 * Connects each view field of a JobManageListAdapter row holder to a view in the inflated row
 * layout, and later disconnects them. The constructor runs once per holder, when the holder calls
 * ButterKnife.bind on its row view, and fills every field in turn from its resource id. unbind
 * reverses this. The holder's fields are package-private, so this class in the same package can
 * write them directly.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class JobManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null marks the
   * binding as released.
   */
  private JobManageListAdapter.ViewHolder target;

  public JobManageListAdapter$ViewHolder_ViewBinding(JobManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's tree for the id and casts the view to the given
    // class. It throws if the view is missing or is of another type, and the quoted field name
    // goes into that error message. A layout that lacks any one of these ids therefore fails when
    // the row holder is created, not later when data is bound.
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.bmCountTv = Utils.findRequiredViewAsType(source, R.id.bm_count_tv, "field 'bmCountTv'", TextView.class);
    target.layoutBmrs = Utils.findRequiredViewAsType(source, R.id.layout_bmrs, "field 'layoutBmrs'", LinearLayout.class);
    target.lyCountTv = Utils.findRequiredViewAsType(source, R.id.ly_count_tv, "field 'lyCountTv'", TextView.class);
    target.layoutLyrs = Utils.findRequiredViewAsType(source, R.id.layout_lyrs, "field 'layoutLyrs'", LinearLayout.class);
    target.closeReasonTv = Utils.findRequiredViewAsType(source, R.id.close_reason_tv, "field 'closeReasonTv'", TextView.class);
    target.layoutPublicClose = Utils.findRequiredViewAsType(source, R.id.layout_public_close, "field 'layoutPublicClose'", LinearLayout.class);
    target.layoutPublicEdit = Utils.findRequiredViewAsType(source, R.id.layout_public_edit, "field 'layoutPublicEdit'", LinearLayout.class);
    target.layoutPublicUpdate = Utils.findRequiredViewAsType(source, R.id.layout_public_update, "field 'layoutPublicUpdate'", LinearLayout.class);
    target.layoutPublicLook = Utils.findRequiredViewAsType(source, R.id.layout_public_look, "field 'layoutPublicLook'", LinearLayout.class);
    target.linearPublic = Utils.findRequiredViewAsType(source, R.id.linear_public, "field 'linearPublic'", LinearLayout.class);
    target.layoutCloseEdit = Utils.findRequiredViewAsType(source, R.id.layout_close_edit, "field 'layoutCloseEdit'", LinearLayout.class);
    target.layoutCloseUpdate = Utils.findRequiredViewAsType(source, R.id.layout_close_update, "field 'layoutCloseUpdate'", LinearLayout.class);
    target.gbFqTv = Utils.findRequiredViewAsType(source, R.id.gb_fq_tv, "field 'gbFqTv'", TextView.class);
    target.layoutCloseLook = Utils.findRequiredViewAsType(source, R.id.layout_close_look, "field 'layoutCloseLook'", LinearLayout.class);
    target.linearClose = Utils.findRequiredViewAsType(source, R.id.linear_close, "field 'linearClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JobManageListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps these row views reachable
    // through its fields.
    target.tvJobName = null;
    target.tvSalary = null;
    target.tvTimeValue = null;
    target.tvTime = null;
    target.tvAdress = null;
    target.bmCountTv = null;
    target.layoutBmrs = null;
    target.lyCountTv = null;
    target.layoutLyrs = null;
    target.closeReasonTv = null;
    target.layoutPublicClose = null;
    target.layoutPublicEdit = null;
    target.layoutPublicUpdate = null;
    target.layoutPublicLook = null;
    target.linearPublic = null;
    target.layoutCloseEdit = null;
    target.layoutCloseUpdate = null;
    target.gbFqTv = null;
    target.layoutCloseLook = null;
    target.linearClose = null;
  }
}
