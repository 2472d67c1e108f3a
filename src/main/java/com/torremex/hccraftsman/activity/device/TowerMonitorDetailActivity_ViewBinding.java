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

/**
 * Binds TowerMonitorDetailActivity's views by id. Every lookup is required, so a layout lacking
 * any of these ids throws here.
 */
public class TowerMonitorDetailActivity_ViewBinding implements Unbinder {
  private TowerMonitorDetailActivity target;

  private View llBackView;

  public TowerMonitorDetailActivity_ViewBinding(TowerMonitorDetailActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TowerMonitorDetailActivity_ViewBinding(final TowerMonitorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.clRound = Utils.findRequiredViewAsType(source, R.id.cl_round, "field 'clRound'", CircleRelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTmStatue = Utils.findRequiredViewAsType(source, R.id.tv_tm_statue, "field 'tvTmStatue'", TextView.class);
    target.tvTmDate = Utils.findRequiredViewAsType(source, R.id.tv_tm_date, "field 'tvTmDate'", TextView.class);
    target.tvTmSafe = Utils.findRequiredViewAsType(source, R.id.tv_tm_safe, "field 'tvTmSafe'", TextView.class);
    target.tvTmSpeed = Utils.findRequiredViewAsType(source, R.id.tv_tm_speed, "field 'tvTmSpeed'", TextView.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RecyclerView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    // ll_back is stored both as a field and as a raw view. The raw view lets unbind detach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TowerMonitorDetailActivity target = this.target;
    // A second unbind throws, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRound = null;
    target.ivBack = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.tvTitle = null;
    target.tvTmStatue = null;
    target.tvTmDate = null;
    target.tvTmSafe = null;
    target.tvTmSpeed = null;
    target.rlMenu = null;
    target.llBack = null;
    target.ivDevice = null;

    // Clearing the listener stops the view from keeping the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
