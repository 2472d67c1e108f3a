/*
 * Turns a past Date into a relative "time ago" label by finding the largest unit the gap to now
 * exceeds.
 */
package com.torremex.hccraftsman.utils;

import java.util.Date;

/**
 * 时间工具类
 */

public class TimeUtil {


    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month is fixed at 31 days and a year at 12 such months, or 372 days.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年


    /**
     * 根据传入对时间与当前时间计算时间差，转换成合理对朋友圈时间形式显示(刚刚，5分钟，2小时，1天前，1个月前，1年前)
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // Gaps of zero or less fall through to "刚刚". A 90-minute gap is 5,400,000 ms, which
        // exceeds hour, giving "1个小时前".
        long diff = new Date().getTime() - date.getTime();
        long r;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }
}
