/*
 * Connects the attendance-record screen's fields to views found by id under a given root view, and
 * wires the back layout's click to the activity's onViewClicked. The one-argument constructor uses
 * the window's decor view as that root, so it must run after the content view is set. unbind
 * clears every field and the click listener, and it may be called only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class AttendanceRecordActivity_ViewBinding implements Unbinder {
  private AttendanceRecordActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the back layout.
   */
  private View layoutBackView;

  public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target) {
    // Delegates with the whole window as the search root; any required id absent from the inflated
    // layout makes the lookup throw at bind time.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceRecordActivity_ViewBinding(final AttendanceRecordActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.kaoqinRecyclerView = Utils.findRequiredViewAsType(source, R.id.kaoqin_recyclerView, "field 'kaoqinRecyclerView'", RecyclerView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceRecordActivity target = this.target;
    // A null target marks an instance that is already unbound, so a second call fails here instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.todayTv = null;
    target.calendarView = null;
    target.yearMonthDayTv = null;
    target.kaoqinRecyclerView = null;
    target.layoutKaoqinContent = null;
    target.calendarLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the back view no
    // longer calls into it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
