package com.torremex.hccraftsman.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** The date {@code days} days from today as "yyyy-MM-dd" (0 is today). */
    public static String getLastDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back, and month and year roll over: -1 on the first of a month gives
        // the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Weekday of a "yyyy-MM-dd" date, e.g. "周一"; "" when it does not parse. */
    public static String getWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
            // DAY_OF_WEEK is 1 for Sunday, so WEEK starts at Sunday.
            return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    /** True when time lies strictly between begin and end. */
    public static boolean belongCalendar(Date time, Date begin, Date end) {
        // Any null argument gives false.
        return time != null && begin != null && end != null && time.after(begin) && time.before(end);
    }

    private static Date day(String s) throws ParseException {
        // Keeps only the digits and reads the first 8 as yyyyMMdd, so "yyyy-MM-dd HH:mm" and
        // "yyyy/MM/dd" give the same day.
        String digits = s.replaceAll("\\D", "");
        if (digits.length() < 8) throw new ParseException(s, 0);
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(digits.substring(0, 8));
    }

    /** Whole days from begin's day to end's day (negative when end is earlier); times are ignored. */
    public static int DifferIntDays(String begin, String end) throws ParseException {
        // Rounded because days around a daylight-saving change last 23 or 25 hours: 23 / 24 = 0.96
        // rounds to 1.
        return (int) Math.round((day(end).getTime() - day(begin).getTime()) / 86400000.0);
    }

    /** Parses "yyyy-MM" (a longer "yyyy-MM-dd" is read by its month), or null. */
    public static Date string2Dateym(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
