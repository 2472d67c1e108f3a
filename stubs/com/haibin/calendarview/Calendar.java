/* Working replacement for CalendarView's Calendar: one day, its mark colour and its lunar day (from android.icu ChineseCalendar). */
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.Locale;

public class Calendar {
    private static final String[] NUM = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private int year, month, day, schemeColor;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public void setDay(int day) { this.day = day; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** The lunar day ("初五", "廿三"), or the lunar month name on its first day ("正月", "闰四月"). */
    public String getLunar() {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(getTimeInMillis());
        int m = cc.get(ChineseCalendar.MONTH) + 1, d = cc.get(ChineseCalendar.DAY_OF_MONTH);
        if (d == 1) {
            String name = m == 1 ? "正" : m == 11 ? "冬" : m == 12 ? "腊" : m == 10 ? "十" : NUM[m];
            return (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + name + "月";
        }
        if (d == 10) return "初十";
        if (d == 20) return "二十";
        if (d == 30) return "三十";
        return new String[]{"初", "十", "廿"}[d / 10] + NUM[d % 10];
    }

    /** yyyyMMdd, the key used in setSchemeDate maps. */
    @Override
    public String toString() { return String.format(Locale.US, "%d%02d%02d", year, month, day); }
}
