/*
 * Connects AttendanceMachineDetailActivity's view fields to views looked up by id in a source
 * view, and sends clicks on layout_back to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the source, so binding has to follow setContentView.
 * unbind undoes this work: it clears the fields, detaches the click listener and refuses a second
 * call.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AttendanceMachineDetailActivity_ViewBinding implements Unbinder {
  private AttendanceMachineDetailActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's own layoutBack
   * field has been cleared.
   */
  private View layoutBackView;

  public AttendanceMachineDetailActivity_ViewBinding(AttendanceMachineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceMachineDetailActivity_ViewBinding(final AttendanceMachineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up once as a plain View because it serves as both the typed layoutBack field and the
    // click source. A missing id fails here, with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still being handled,
    // so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvAmdNumber = Utils.findRequiredViewAsType(source, R.id.tv_amd_number, "field 'tvAmdNumber'", TextView.class);
    target.tvAmdIp = Utils.findRequiredViewAsType(source, R.id.tv_amd_ip, "field 'tvAmdIp'", TextView.class);
    target.tvAmdStatus = Utils.findRequiredViewAsType(source, R.id.tv_amd_status, "field 'tvAmdStatus'", TextView.class);
    target.tvAmdAdress = Utils.findRequiredViewAsType(source, R.id.tv_amd_adress, "field 'tvAmdAdress'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceMachineDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvAmdNumber = null;
    target.tvAmdIp = null;
    target.tvAmdStatus = null;
    target.tvAmdAdress = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
