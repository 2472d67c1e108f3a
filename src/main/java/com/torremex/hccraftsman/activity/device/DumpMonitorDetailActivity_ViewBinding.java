/*
 * Connects DumpMonitorDetailActivity's view fields to views found by id, and sends clicks on the
 * back row to the activity's onViewClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given. Each
 * lookup is required: a missing id or a wrong view type throws at bind time, and the message
 * quotes the field name. A second unbind call throws IllegalStateException.
 */
package com.torremex.hccraftsman.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.view.CircleRelativeLayout;

public class DumpMonitorDetailActivity_ViewBinding implements Unbinder {
  private DumpMonitorDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the back row.
   */
  private View llBackView;

  public DumpMonitorDetailActivity_ViewBinding(DumpMonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DumpMonitorDetailActivity_ViewBinding(final DumpMonitorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Found as a plain View first because it serves both as a field and as a click target; the
    // typed cast follows.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing wrapper ignores a rapid repeated click, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTmStatue = Utils.findRequiredViewAsType(source, R.id.tv_tm_statue, "field 'tvTmStatue'", TextView.class);
    target.tvTmDate = Utils.findRequiredViewAsType(source, R.id.tv_tm_date, "field 'tvTmDate'", TextView.class);
    target.tvTmSafe = Utils.findRequiredViewAsType(source, R.id.tv_tm_safe, "field 'tvTmSafe'", TextView.class);
    target.tvTmSpeed = Utils.findRequiredViewAsType(source, R.id.tv_tm_speed, "field 'tvTmSpeed'", TextView.class);
    target.clRound = Utils.findRequiredViewAsType(source, R.id.cl_round, "field 'clRound'", CircleRelativeLayout.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DumpMonitorDetailActivity target = this.target;
    // A null target means unbind already ran; the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvTmStatue = null;
    target.tvTmDate = null;
    target.tvTmSafe = null;
    target.tvTmSpeed = null;
    target.clRound = null;
    target.ivDevice = null;
    target.rlMenu = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // callback.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
