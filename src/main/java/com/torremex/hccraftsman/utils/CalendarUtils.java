package com.torremex.hccraftsman.utils;

import java.util.Calendar;

public class CalendarUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getWhatDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEK from Sunday.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
