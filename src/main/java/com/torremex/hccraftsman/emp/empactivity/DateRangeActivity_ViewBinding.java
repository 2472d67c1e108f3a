/*
 * Binds the views of a DateRangeActivity layout to the activity's fields with ButterKnife's lookup
 * helpers, and sends clicks on the back area and on the confirm button to its onViewClicked. The
 * constructor has to run after the activity has set its content view, because each required lookup
 * throws when its id is not found. unbind undoes all of this exactly once and removes both click
 * listeners.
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

public class DateRangeActivity_ViewBinding implements Unbinder {
    private DateRangeActivity target;

    /**
     * These are the raw views that carry click listeners. They are kept here so unbind can still
     * reach them to remove the listeners after the target's fields have been set to null.
     */
    private View layoutBackView;
    private View sureBtnView;

    /**
     * Searches from the window's decor view, so an id anywhere in the activity's window can be
     * found.
     */
    public DateRangeActivity_ViewBinding(DateRangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DateRangeActivity_ViewBinding(final DateRangeActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The view is fetched once as a plain View, so the same object is cast into the field,
        // stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The listener holds the final target and forwards each click to onViewClicked with the
        // clicked view, which lets one handler tell the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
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
        target.condTv = Utils.findRequiredViewAsType(source, R.id.cond_tv, "field 'condTv'", TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second call to
        // unbind throws instead of running again.
        DateRangeActivity target = this.target;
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
        target.calendarView = null;

        // The listeners hold a reference to target, so removing them stops these views from
        // keeping the activity reachable.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
    }
}
