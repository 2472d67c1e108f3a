/*
 * Binds a screen's views, including a calendar, a calendar layout, a RecyclerView and several text
 * views, into fields of NewPersonalKaoqinDetailActivity with ButterKnife, and sends taps on three
 * of them to its onViewClicked handler. The constructor finds every view by id under a root and
 * casts it to the field's type, keeping the three clickable views privately. unbind clears the
 * activity's twelve fields, removes the three listeners and may run only once.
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

public class NewPersonalKaoqinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to reject a second call.
   */
  private NewPersonalKaoqinDetailActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View layoutDakaView;

  public NewPersonalKaoqinDetailActivity_ViewBinding(NewPersonalKaoqinDetailActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public NewPersonalKaoqinDetailActivity_ViewBinding(final NewPersonalKaoqinDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The calendar views come from the com.haibin.calendarview library; each lookup throws if the
    // layout lacks the id or holds a different view class under it.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.lunarTv = Utils.findRequiredViewAsType(source, R.id.lunar_tv, "field 'lunarTv'", TextView.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.kaoqinRecyclerView = Utils.findRequiredViewAsType(source, R.id.kaoqin_recyclerView, "field 'kaoqinRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_daka, "field 'layoutDaka' and method 'onViewClicked'");
    target.layoutDaka = Utils.castView(view, R.id.layout_daka, "field 'layoutDaka'", LinearLayout.class);
    layoutDakaView = view;
    // Forwards taps the same debounced way as the back and right buttons, so all three listeners
    // hand the tapped view to the single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewPersonalKaoqinDetailActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of nulling fields and
    // listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mCalendarView = null;
    target.layoutKaoqinContent = null;
    target.mCalendarLayout = null;
    target.lunarTv = null;
    target.yearMonthDayTv = null;
    target.kaoqinRecyclerView = null;
    target.layoutDaka = null;

    // Removing each listener drops the view's hold on the activity that the anonymous listener
    // captured; nulling the fields afterwards leaves this binding holding no views either.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutDakaView.setOnClickListener(null);
    layoutDakaView = null;
  }
}
