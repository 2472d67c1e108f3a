/* Working replacement for CalendarView's CalendarLayout: a vertical layout around the calendar, which always shows the whole month. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) { this(context, null); }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Always true here, unlike the library's layout, which can shrink to one week.
     */
    public boolean isExpand() { return true; }
}
