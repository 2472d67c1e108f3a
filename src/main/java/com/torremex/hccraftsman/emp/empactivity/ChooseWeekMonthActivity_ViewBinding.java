/*
 * Connects ChooseWeekMonthActivity's fields to views in its layout, and routes clicks on the back
 * area, the right area, the confirm button and the condition text to that activity's
 * onViewClicked. The constructor must run after the layout is set, because each required lookup
 * fails when its id is absent. unbind then clears every field it filled and detaches the four
 * listeners, and it can run only once.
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
import com.haibin.calendarview.CalendarView;

public class ChooseWeekMonthActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ChooseWeekMonthActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity field, so unbind can remove its
   * listener after that field has been nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View sureBtnView;

  private View condTvView;

  public ChooseWeekMonthActivity_ViewBinding(ChooseWeekMonthActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseWeekMonthActivity_ViewBinding(final ChooseWeekMonthActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up untyped first so the same View can both be cast into the field and be given a
    // listener; the description string is what the error names if the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives while another is being handled. Every
    // clickable view passes itself along, so onViewClicked can branch on its id.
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
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cond_tv, "field 'condTv' and method 'onViewClicked'");
    target.condTv = Utils.castView(view, R.id.cond_tv, "field 'condTv'", TextView.class);
    condTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.selectMonthTv = Utils.findRequiredViewAsType(source, R.id.select_month_tv, "field 'selectMonthTv'", TextView.class);
    target.selectYearTv = Utils.findRequiredViewAsType(source, R.id.select_year_tv, "field 'selectYearTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseWeekMonthActivity target = this.target;
    // A second call fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.startDateTv = null;
    target.condTv = null;
    target.endDateTv = null;
    target.mCalendarView = null;
    target.selectMonthTv = null;
    target.selectYearTv = null;

    // Listeners are removed through the kept View references, since the activity fields above were
    // already set to null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    condTvView.setOnClickListener(null);
    condTvView = null;
  }
}
