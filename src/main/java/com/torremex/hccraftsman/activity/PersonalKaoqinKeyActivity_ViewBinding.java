package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.torremex.hccraftsman.view.CircleProgress;

/**
 * Binds the attendance screen's views onto the activity's fields. Every bound click goes to the
 * single target.onViewClicked, which must tell the views apart by id.
 */
public class PersonalKaoqinKeyActivity_ViewBinding implements Unbinder {
  private PersonalKaoqinKeyActivity target;

  private View layoutBackView;
  private View layoutRightView;
  private View linearQkView;
  private View linearCdView;
  private View linearKgView;
  private View linearZtView;
  private View linearMonthView;
  private View layoutDakaView;

  /**
   * Binds against the window's decor view. The layout must already be set, or the required lookups
   * below throw.
   */
  public PersonalKaoqinKeyActivity_ViewBinding(PersonalKaoqinKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalKaoqinKeyActivity_ViewBinding(final PersonalKaoqinKeyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class. The exception message names the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.lunarTv = Utils.findRequiredViewAsType(source, R.id.lunar_tv, "field 'lunarTv'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.circle_progress_bar3 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar3, "field 'circle_progress_bar3'", CircleProgress.class);
    target.tv_qk = Utils.findRequiredViewAsType(source, R.id.tv_qk, "field 'tv_qk'", TextView.class);
    target.tv_cd = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tv_cd'", TextView.class);
    target.tv_kg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'tv_kg'", TextView.class);
    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable posted by the previous click, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_qk, linear_cd, linear_kg, linear_zt and linear_month have no field on the activity.
    // Their views are kept here only so unbind can clear the listeners.
    view = Utils.findRequiredView(source, R.id.linear_qk, "method 'onViewClicked'");
    linearQkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_cd, "method 'onViewClicked'");
    linearCdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_kg, "method 'onViewClicked'");
    linearKgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zt, "method 'onViewClicked'");
    linearZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_month, "method 'onViewClicked'");
    linearMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  /**
   * unbind can run only once. A second call throws because target is already null. After it, every
   * view field on the activity is null and must not be used.
   */
  @Override
  public void unbind() {
    PersonalKaoqinKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.backIv = null;
    target.layoutBack = null;
    target.layoutKaoqinContent = null;
    target.yearMonthDayTv = null;
    target.lunarTv = null;
    target.layoutDaka = null;
    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.circle_progress_bar3 = null;
    target.tv_qk = null;
    target.tv_cd = null;
    target.tv_kg = null;
    target.tv_zt = null;
    target.tv_value = null;

    // Clearing each listener drops the anonymous class that holds target, so these views no longer
    // reference the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    linearQkView.setOnClickListener(null);
    linearQkView = null;

    linearCdView.setOnClickListener(null);
    linearCdView = null;

    linearKgView.setOnClickListener(null);
    linearKgView = null;

    linearZtView.setOnClickListener(null);
    linearZtView = null;

    linearMonthView.setOnClickListener(null);
    linearMonthView = null;

    layoutDakaView.setOnClickListener(null);
    layoutDakaView = null;
  }
}
