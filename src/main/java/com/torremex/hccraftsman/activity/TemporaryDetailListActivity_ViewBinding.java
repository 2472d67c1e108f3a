/*
 * Assigns TemporaryDetailListActivity's views from a layout by id, including a calendar, a
 * calendar layout and a recycler view. It wires three clickable views (back, right and daka) to
 * one onViewClicked method. The one-argument constructor searches the activity window's decor
 * view, and unbind nulls every field, detaches all three listeners, and throws if it is called
 * twice.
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

public class TemporaryDetailListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards, which is the cleared state that
     * unbind checks.
     */
    private TemporaryDetailListActivity target;

    /**
     * One stored reference per clicked view, so that unbind can remove exactly the listeners set
     * here.
     */
    private View layoutBackView;
    private View layoutRightView;
    private View layoutDakaView;

    public TemporaryDetailListActivity_ViewBinding(final TemporaryDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryDetailListActivity_ViewBinding(final TemporaryDetailListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is of another type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // All three listeners forward the clicked view itself, so onViewClicked receives it and
        // can tell the buttons apart by id.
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
        // The calendar views come from the com.haibin.calendarview library and must be present in
        // the layout.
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
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }


    @Override
    public void unbind() {
        TemporaryDetailListActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-cleared
        // listener views.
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

        // The listeners are detached in the same order they were attached, and each reference is
        // dropped afterwards.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
        layoutDakaView.setOnClickListener(null);
        layoutDakaView = null;
    }
}
