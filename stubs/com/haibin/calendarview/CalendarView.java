/* Working replacement for CalendarView: draws one month grid with marked (scheme) days; tap selects a day, a horizontal swipe changes month. */
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * Never called here, since this view sets no date range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int year = today.get(java.util.Calendar.YEAR), month = today.get(java.util.Calendar.MONTH) + 1;
    private int selDay = today.get(java.util.Calendar.DAY_OF_MONTH), weekStart = java.util.Calendar.SUNDAY;
    private float downX, downY;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) { super(context); }

    public CalendarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        invalidate();
    }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    /** Shows the twelve months of the year; picking one scrolls there. */
    public void showYearSelectLayout(final int year) {
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) months[i] = year + "年" + (i + 1) + "月";
        new AlertDialog.Builder(getContext()).setTitle(year + "年")
                .setItems(months, (d, which) -> scrollToCalendar(year, which + 1, 1)).show();
    }

    /**
     * Jumps at once, unlike the library, which can animate the move when asked.
     */
    public void scrollToCalendar(int year, int month, int day) { select(year, month, day, false); }

    private Calendar calendar(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        Calendar s = schemes.get(c.toString());
        if (s != null) c.setSchemeColor(s.getSchemeColor());
        return c;
    }

    private int daysIn(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0-6) of the 1st of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    private void select(int y, int m, int d, boolean isClick) {
        boolean yearChanged = y != year, monthChanged = yearChanged || m != month;
        year = y;
        month = m;
        selDay = Math.max(1, Math.min(d, daysIn(y, m)));
        invalidate();
        if (yearChanged && yearListener != null) yearListener.onYearChange(y);
        if (monthChanged && monthListener != null) monthListener.onMonthChange(y, m);
        if (selectListener != null) selectListener.onCalendarSelect(calendar(y, m, selDay), isClick);
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (dp(32) + 6 * dp(44)), heightSpec));
    }

    @Override
    protected void onDraw(Canvas c) {
        float cw = getWidth() / 7f, head = dp(32), rh = (getHeight() - head) / 6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(13));
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) c.drawText(week[(weekStart - 1 + i) % 7], cw * (i + 0.5f), head / 2 + dp(5), paint);
        int first = firstColumn(), days = daysIn(year, month);
        boolean thisMonth = year == getCurYear() && month == getCurMonth();
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float x = cw * (cell % 7 + 0.5f), y = head + rh * (cell / 7 + 0.5f);
            Calendar s = schemes.get(calendar(year, month, d).toString());
            if (d == selDay) {
                paint.setColor(0xFF3F9DFF);
                c.drawCircle(x, y, Math.min(cw, rh) * 0.4f, paint);
            }
            paint.setColor(d == selDay ? Color.WHITE : thisMonth && d == getCurDay() ? 0xFF3F9DFF : Color.DKGRAY);
            paint.setTextSize(dp(15));
            c.drawText(String.valueOf(d), x, y + dp(5), paint);
            if (s != null) {
                paint.setColor(s.getSchemeColor());
                c.drawCircle(x, y + Math.min(cw, rh) * 0.3f, dp(3), paint);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return true; // months go on both ways, so a pager around the calendar leaves a sideways swipe to it
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX, dy = e.getY() - downY;
            if (Math.abs(dx) > dp(50) && Math.abs(dx) > Math.abs(dy)) {
                int m = month + (dx < 0 ? 1 : -1);
                select(m > 12 ? year + 1 : m < 1 ? year - 1 : year, m > 12 ? 1 : m < 1 ? 12 : m, 1, false);
            } else {
                float head = dp(32), rh = (getHeight() - head) / 6f;
                int cell = (int) ((e.getY() - head) / rh) * 7 + (int) (e.getX() / (getWidth() / 7f));
                int d = cell - firstColumn() + 1;
                if (e.getY() >= head && d >= 1 && d <= daysIn(year, month)) select(year, month, d, true);
            }
        }
        return true;
    }
}
