/*
 * Wires PersonalKaoqinActivity's layout into the activity's view fields and sends taps on its
 * back, right and daka layouts to the activity's onViewClicked. Every lookup is required, so a
 * missing id or a view of the wrong type throws while binding, and the message names the field.
 * unbind reverses the work once: it clears the fields, detaches the three listeners, and throws if
 * called a second time.
 */
package com.torremex.hccraftsman.emp.empactivity;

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

public class PersonalKaoqinActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. A null value is how a second unbind is detected.
   */
  private PersonalKaoqinActivity target;

  /**
   * The clickable views are kept apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View layoutDakaView;

  public PersonalKaoqinActivity_ViewBinding(PersonalKaoqinActivity target) {
    // The window's decor view is the search root, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalKaoqinActivity_ViewBinding(final PersonalKaoqinActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is fetched untyped first because the same view also gets the click listener. The
    // cast to LinearLayout comes next, and a different widget under that id fails the cast.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // All three listeners call one onViewClicked with the tapped view, so the activity tells them
    // apart by view id. The debouncing base class drops rapid repeat taps.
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
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.lunarTv = Utils.findRequiredViewAsType(source, R.id.lunar_tv, "field 'lunarTv'", TextView.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.kaoqinRecyclerView = Utils.findRequiredViewAsType(source, R.id.kaoqin_recyclerView, "field 'kaoqinRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_daka, "field 'layoutDaka' and method 'onViewClicked'");
    target.layoutDaka = Utils.castView(view, R.id.layout_daka, "field 'layoutDaka'", LinearLayout.class);
    layoutDakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalKaoqinActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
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

    // The listeners are removed so that the views no longer hold the activity through these
    // anonymous classes.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutDakaView.setOnClickListener(null);
    layoutDakaView = null;
  }
}
