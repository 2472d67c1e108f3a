/* Working replacement for AndroidPicker's DateTimePicker: year/month(/day) wheels and 24-hour hour/minute wheels within the set ranges. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0, YEAR_MONTH = 1, NONE = -1;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final int dateMode, timeMode;
    /** year, month, day, hour, minute */
    private final int[] start = {2010, 1, 1, 0, 0}, end = {2030, 12, 31, 23, 59}, sel = new int[5];
    private final NumberPicker[] wheels = new NumberPicker[5];
    private final int[] low = new int[5];
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    public DateTimePicker(Activity activity, int timeMode) { this(activity, YEAR_MONTH_DAY, timeMode); }

    DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar c = Calendar.getInstance();
        setSelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        sel[3] = c.get(Calendar.HOUR_OF_DAY);
        sel[4] = c.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) { set(start, year, month, day); }

    public void setDateRangeEnd(int year, int month, int day) { set(end, year, month, day); }

    public void setTimeRangeStart(int hour, int minute) {
        start[3] = hour;
        start[4] = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        end[3] = hour;
        end[4] = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) { onDateTimePickListener = listener; }

    void setSelected(int year, int month, int day) { set(sel, year, month, day); }

    private static void set(int[] a, int year, int month, int day) {
        a[0] = year;
        a[1] = month;
        a[2] = day;
    }

    private static int cmp(int[] a, int[] b, int n) {
        for (int i = 0; i < n; i++) if (a[i] != b[i]) return a[i] < b[i] ? -1 : 1;
        return 0;
    }

    private static String pad(int v) { return String.format(Locale.US, "%02d", v); }

    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        String[] labels = {"年", "月", "日", "时", "分"};
        for (int i = 0; i < 5; i++) {
            if ((i == 2 && dateMode == YEAR_MONTH) || (i > 2 && timeMode == NONE)) continue;
            wheels[i] = addWheel(row, labels[i]);
            final int col = i;
            wheels[i].setOnValueChangedListener((NumberPicker p, int o, int n) -> {
                sel[col] = low[col] + n;
                refresh();
            });
        }
        refresh();
        return row;
    }

    /** Fills each wheel with the values allowed under the columns before it, keeping the selection inside them. */
    private void refresh() {
        int n = dateMode == YEAR_MONTH ? 2 : 3;
        if (dateMode == YEAR_MONTH) {
            start[2] = 1;
            end[2] = 31;
            sel[2] = 1;
        }
        if (cmp(sel, start, n) < 0) System.arraycopy(start, 0, sel, 0, 3);
        if (cmp(sel, end, n) > 0) System.arraycopy(end, 0, sel, 0, 3);
        for (int i = 0; i < 5; i++) {
            int lo, hi;
            if (i == 0) {
                lo = start[0];
                hi = end[0];
            } else if (i < 3) {
                boolean atStart = cmp(sel, start, i) == 0, atEnd = cmp(sel, end, i) == 0;
                Calendar c = Calendar.getInstance();
                c.set(sel[0], sel[1] - 1, 1);
                int max = i == 1 ? 12 : c.getActualMaximum(Calendar.DAY_OF_MONTH);
                lo = atStart ? start[i] : 1;
                hi = atEnd ? Math.min(end[i], max) : max;
            } else {
                lo = i == 3 ? start[3] : sel[3] == start[3] ? start[4] : 0;
                hi = i == 3 ? end[3] : sel[3] == end[3] ? end[4] : 59;
            }
            hi = Math.max(lo, hi);
            sel[i] = Math.max(lo, Math.min(hi, sel[i]));
            low[i] = lo;
            if (wheels[i] == null) continue;
            String[] items = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) items[v - lo] = i == 0 ? String.valueOf(v) : pad(v);
            setItems(wheels[i], items, sel[i] - lo);
        }
    }

    @Override
    protected void onSubmit() {
        onPicked(String.valueOf(sel[0]), pad(sel[1]), pad(sel[2]), pad(sel[3]), pad(sel[4]));
    }

    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (onDateTimePickListener != null) onDateTimePickListener.onDateTimePicked(year, month, day, hour, minute);
    }
}
