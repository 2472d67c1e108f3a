/*
 * Connects ElevatorAlarmRecordActivity's view fields to views found by id. Clicks on both the back
 * row and the date text go to the activity's onViewClicked, which tells them apart by view id. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. A missing id or a wrong type throws at bind time. unbind clears the fields and
 * detaches both listeners; a second call throws IllegalStateException.
 */
package com.torremex.hccraftsman.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ElevatorAlarmRecordActivity_ViewBinding implements Unbinder {
  private ElevatorAlarmRecordActivity target;

  private View llBackView;

  /**
   * Kept so unbind can detach the date text's click listener.
   */
  private View tvArDateView;

  public ElevatorAlarmRecordActivity_ViewBinding(ElevatorAlarmRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevatorAlarmRecordActivity_ViewBinding(final ElevatorAlarmRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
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
    // The date text is both a field and a click target, so it is found as a View and then cast,
    // like the back row above.
    view = Utils.findRequiredView(source, R.id.tv_ar_date, "field 'tvArDate' and method 'onViewClicked'");
    target.tvArDate = Utils.castView(view, R.id.tv_ar_date, "field 'tvArDate'", TextView.class);
    tvArDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlArList = Utils.findRequiredViewAsType(source, R.id.xl_ar_list, "field 'xlArList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ElevatorAlarmRecordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvArDate = null;
    target.xlArList = null;
    target.loadingLayout = null;

    // Both click listeners are detached so neither view keeps a reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvArDateView.setOnClickListener(null);
    tvArDateView = null;
  }
}
