/* Working replacement for AndroidPicker's DatePicker: year-month-day or year-month wheels, reporting zero-padded strings. */
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private OnDatePickListener onDatePickListener;

    public DatePicker(Activity activity) { this(activity, YEAR_MONTH_DAY); }

    public DatePicker(Activity activity, int mode) { super(activity, mode, NONE); }

    public void setRangeStart(int year, int month, int day) { setDateRangeStart(year, month, day); }

    public void setRangeStart(int year, int month) { setDateRangeStart(year, month, 1); }

    public void setRangeEnd(int year, int month, int day) { setDateRangeEnd(year, month, day); }

    public void setRangeEnd(int year, int month) { setDateRangeEnd(year, month, 31); }

    public void setSelectedItem(int year, int month, int day) { setSelected(year, month, day); }

    public void setSelectedItem(int year, int month) { setSelected(year, month, 1); }

    public void setOnDatePickListener(OnDatePickListener listener) { onDatePickListener = listener; }

    @Override
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (onDatePickListener instanceof OnYearMonthDayPickListener)
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month, day);
        else if (onDatePickListener instanceof OnYearMonthPickListener)
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(year, month);
    }
}
