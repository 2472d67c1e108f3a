/*
 * Generated ButterKnife binding for MyAttendanceFragment: the constructor finds eight required
 * views in the inflated layout and assigns each to the fragment field of the same name. These are
 * a CalendarView and its CalendarLayout, two TextViews, a RecyclerView, two LinearLayouts and a
 * RelativeLayout. unbind sets all eight fields back to null and forgets the target, so any later
 * use of them sees null.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class MyAttendanceFragment_ViewBinding implements Unbinder {
  private MyAttendanceFragment target;

  public MyAttendanceFragment_ViewBinding(MyAttendanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so the layout must contain all eight ids.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.lunarTv = Utils.findRequiredViewAsType(source, R.id.lunar_tv, "field 'lunarTv'", TextView.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.kaoqinRecyclerView = Utils.findRequiredViewAsType(source, R.id.kaoqin_recyclerView, "field 'kaoqinRecyclerView'", RecyclerView.class);
    target.layoutDaka = Utils.findRequiredViewAsType(source, R.id.layout_daka, "field 'layoutDaka'", LinearLayout.class);
    target.rela_head = Utils.findRequiredViewAsType(source, R.id.rela_head, "field 'rela_head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAttendanceFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment does not keep
    // references to the views after unbind.
    target.mCalendarView = null;
    target.layoutKaoqinContent = null;
    target.mCalendarLayout = null;
    target.lunarTv = null;
    target.yearMonthDayTv = null;
    target.kaoqinRecyclerView = null;
    target.layoutDaka = null;
    target.rela_head = null;
  }
}
