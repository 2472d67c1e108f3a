/*
 * Binds PersonalKaoqinDetailActivity's header, calendar, list and layout_daka fields to views
 * under a layout root, and routes clicks on the back, right and layout_daka areas to that
 * activity's onViewClicked. unbind clears all twelve fields and the three stored click views, and
 * it throws if called twice.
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

public class PersonalKaoqinDetailActivity_ViewBinding implements Unbinder {
  private PersonalKaoqinDetailActivity target;

  private View layoutBackView;

  private View layoutRightView;

  /**
   * Third clickable view, held so unbind can detach its listener just as it does for the two
   * header areas.
   */
  private View layoutDakaView;

  /**
   * Takes the decor view of the activity's window as the root, so the activity's layout must be
   * set before binding.
   */
  public PersonalKaoqinDetailActivity_ViewBinding(PersonalKaoqinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalKaoqinDetailActivity_ViewBinding(final PersonalKaoqinDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw if a view id is missing from the layout or the view has an unexpected type,
    // with the field name in the message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar, its surrounding CalendarLayout, the text views and the record list are plain
    // required lookups with no listeners; only the three LinearLayout areas receive clicks.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.lunarTv = Utils.findRequiredViewAsType(source, R.id.lunar_tv, "field 'lunarTv'", TextView.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.kaoqinRecyclerView = Utils.findRequiredViewAsType(source, R.id.kaoqin_recyclerView, "field 'kaoqinRecyclerView'", RecyclerView.class);
    // layout_daka is bound the same way as the header areas, so its taps also reach onViewClicked,
    // which has to tell the three apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_daka, "field 'layoutDaka' and method 'onViewClicked'");
    target.layoutDaka = Utils.castView(view, R.id.layout_daka, "field 'layoutDaka'", LinearLayout.class);
    layoutDakaView = view;
    // Debounced like the header listeners, so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalKaoqinDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails at this check.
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

    // Listeners are removed from the stored views rather than from the activity fields, which are
    // already null at this point.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutDakaView.setOnClickListener(null);
    layoutDakaView = null;
  }
}
