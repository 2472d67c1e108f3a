/*
 * Static helpers that format the device clock and epoch milliseconds as text, parse date strings
 * back, measure seconds or days between two strings, and list the days of a week or month as epoch
 * milliseconds. Methods that read the present use Calendar.getInstance(), so they follow the
 * default time zone. Most build a new SimpleDateFormat on each call; only the one-argument
 * string2Date and date2String use the shared DEFAULT_FORMAT.
 */
package com.torremex.hccraftsman.emp.emputils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    /**
     * One day is 86,400,000 ms. The week and month lists step by this fixed amount, so every entry
     * keeps the input's time of day.
     */
    private static final long M24HOURMS = 24 * 60 * 60 * 1000;
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static final DateFormat NYR_DEFAULT_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    public static final DateFormat NEW_DEFAULT_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    public static String getDay(){
        Calendar cal = Calendar.getInstance();//1、取得本地时间：
        int month = cal.get(Calendar.DAY_OF_MONTH);
        return "" + month;
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Unlike NYR_DEFAULT_FORMAT, the numbers here are
     * not zero-padded.
     */
    public static String getDate(){

        Calendar cal = Calendar.getInstance();//1、取得本地时间：
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1 ;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return year +"年" +month +  "月" + day + "日";
    }

    public static String getStringDate() {
        Calendar cal = Calendar.getInstance();//1、取得本地时间：
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1 ;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return year + "-" +month +  "-" + day;
    }

    public static String getPastDate(int past) {
        return getPastDate(past,"yyyy-MM-dd");
    }

    /**
     * The lenient Calendar rolls a day of year below 1 into the previous year, and a negative past
     * moves the date forward. For example, past 1 on the first of January yields the last day of
     * the prior year.
     */
    public static String getPastDate(int past,String dataformat) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat(dataformat);
        String result = format.format(today);
        return result;
    }

    /**
     * 格式化 年 月
     * @param date
     * @return
     */
    public static String formatYearMonth(Date date) {
        String format = "yyyy年MM月";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 字符串转 date
     *
     * @param strDate
     * @return
     */
    public static Date string2Date(String strDate) {
        return string2Date(strDate, DEFAULT_FORMAT);
    }

    /**
     * 格式化的 字符串 转 date
     *
     * @param strDate
     * @param format
     * @return
     */
    public static Date string2Date(String strDate, DateFormat format) {
        // A parse failure prints its stack trace and returns null, so callers must check for null.
        try {
            return format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 日期转字符串
     *
     * @param date
     * @return
     */
    public static String date2String(Date date) {
        return date2String(date, DEFAULT_FORMAT);
    }

    /**
     * 日期装字符串 可以指定格式化的格式
     *
     * @param date
     * @param format
     * @return
     */
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * 返回日期的中文星期
     *
     * @param date
     * @return
     */
    public static String getChineseWeek(Date date) {
        // Locale.CHINA gives the short weekday name in Chinese whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
        return sdf.format(date);
    }


    /**
     * The text is parsed as a long and used as epoch milliseconds. Null, empty or the literal text
     * null returns an empty string, and a missing format falls back to yyyy-MM-dd HH:mm:ss. Any
     * other non-numeric text throws NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds)));
    }

    /**
     * mm:ss
     *
     * @param mss
     * @return
     */
    public static String timeParse(long mss) {
        // Whole minutes come from integer division, and the remainder is rounded to seconds. For
        // example, 125400 ms gives 2 minutes and round(5.4)=5 seconds, printed as 02:05.
        long minutes = mss / (1000 * 60);
        long seconds = Math.round(((mss % (1000 * 60)) / 1000.f));

        String timeString = minutes < 10 ? "0" + minutes + ":" : minutes + ":";
        timeString += seconds < 10 ? "0" + seconds : seconds + "";
        return timeString;
    }

    /**
     * 两个时间之间的相差秒数
     * @param beginTime  开始时间 yyyy-MM-dd HH:mm:ss
     * @param endTime   结束时间 yyyy-MM-dd HH:mm:ss
     * @return
     * @throws ParseException
     */
    public static String Differ(String beginTime, String endTime) throws ParseException {
        // Both strings must match yyyy-MM-dd HH:mm:ss, or ParseException propagates. The result is
        // end minus start in whole seconds and is negative if the end is earlier. For example,
        // 10:00:00 to 10:01:30 on one day gives 90000 ms and returns "90".
        SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = format.parse(beginTime);//这是开始时间
        long ts1 = date.getTime();//获得开始时间的毫秒数
        Date date2 = format.parse(endTime);//这是结束时间
        long ts2 = date2.getTime();//获得结束时间的毫秒数
        long ts = ts2 - ts1;//计算时间差
        System.out.println("相差毫秒数：" + ts);//输出时间的毫秒数"
        //86400000毫秒是1天，那么时间差除以86400000就是相差几天，
        //3600000也同理，其他同理
        System.out.println("相差时间：" + ts / 86400000 + " days " + (ts % 86400000) / (3600000)
                + " hours " + (ts % (3600000)) / (60000) + " minutes " + (ts % (60000)) / 1000
                + " seconds ");
        return String.valueOf(ts / 1000);   //秒


    }

    //相差天数
    public static String DifferDays(String beginTime, String endTime) throws ParseException {
        SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(beginTime);//这是开始时间
        long ts1 = date.getTime();//获得开始时间的毫秒数
        Date date2 = format.parse(endTime);//这是结束时间
        long ts2 = date2.getTime();//获得结束时间的毫秒数
        long ts = ts2 - ts1;//计算时间差
        System.out.println("相差毫秒数：" + ts);//输出时间的毫秒数"
        // Integer division drops partial days, and the +1 counts both ends, so the same date gives
        // "1" and consecutive dates give "2".
        int days = (int) (ts/ (1000 * 60 * 60 * 24))+1;
        return String.valueOf(days);
    }

    public static String getStringDate(Long time){
        Date currentTime = new Date();
        currentTime.setTime(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * Month 8 falls in 7..9 and returns "3"; the else branch covers 10..12.
     */
    public static String getQuarter(){
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        int quarter = 1;
        if(month>=1&&month<=3){
            quarter = 1;
        }else if(month>=4&&month<=6){
            quarter = 2;
        }else if(month>=7&&month<=9){
            quarter = 3;
        }else{
            quarter = 4;
        }
        return quarter+"";
    }

    /**
     * 参数num表示季度
     * @param num
     * @return
     */
    public static String[] getCurrQuarter(int num){
        // Only 1 to 4 are handled; any other num leaves both elements null. Element 0 is the
        // quarter start for the current year, written in the 年月日 text form.
        String[] date  = new String[2];
        switch (num) {
            case 1:
                Calendar cal1 = Calendar.getInstance();
                // Moving to day 1 of the next quarter's first month and stepping back one day
                // gives this quarter's last day, e.g. April 1 minus one is March 31, formatted as
                // yyyy-MM-dd. The first four characters of that string supply the year for element
                // 0. Cases 2 and 3 do the same with July and October.
                cal1.set(Calendar.MONTH, Calendar.APRIL);
                cal1.set(Calendar.DAY_OF_MONTH, 1);
                cal1.add(Calendar.DATE, -1);
                String date2 = formatDate(cal1.getTime(), "yyyy-MM-dd");
                date[0]=date2.substring(0,4)+"年01月01日";
                date[1]=date2;
                break;
            case 2:
                Calendar cal2 = Calendar.getInstance();
                cal2.set(Calendar.MONTH,Calendar.JULY);
                cal2.set(Calendar.DATE, 1);
                cal2.add(Calendar.DATE, -1);
                String date3 = formatDate(cal2.getTime(), "yyyy-MM-dd");
                date[0]=date3.substring(0,4)+"年04月01日";
                date[1]=date3;
                break;
            case 3:
                Calendar cal3 = Calendar.getInstance();
                cal3.set(Calendar.MONTH, Calendar.OCTOBER);
                cal3.set(Calendar.DATE, 1);
                cal3.add(Calendar.DATE, -1);
                String date4 = formatDate(cal3.getTime(), "yyyy-MM-dd");
                date[0]=date4.substring(0,4)+"年07月01日";
                date[1]=date4;
                break;
            case 4:
                Calendar calendar = Calendar.getInstance();
                // Quarter 4 always ends on December 31, so both ends are fixed text and only the
                // year is read from the current date.
                String date5 = formatDate(calendar.getTime(), "yyyy-MM-dd");
                date[0]=date5.substring(0,4)+"年10月01日";
                date[1]=date5.substring(0,4)+"年12月31日";
                break;
        }
        return date;
    }

    //给定一个格式，将日期进行格式化
    public static String formatDate(Date date,String Format){
        // A null date, or a null or empty pattern, returns null rather than throwing.
        if (date == null || "".equals(Format)|| Format == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(Format);
        return format.format(date);
    }

    //给定时间转化为毫秒
    public static long getMillis(String date,String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.parse(date).getTime();

    }

    //给定毫秒 转化为格式
    public static String formatDate(Long time,String pattern){
        // SimpleDateFormat accepts a Number here and treats it as epoch milliseconds.
        return new SimpleDateFormat(pattern).format(time);
    }

    /**
     * 根据任意一天,生成这一天的某周的所有日期，周一开始
     * @param currentTime
     * @return
     */
    public static List<Long> getWeekDayList(long currentTime) {
        List<Long> times = new ArrayList<>();
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(currentTime);
        //周日0，周一1
        int weekIndex=cal.get(Calendar.DAY_OF_WEEK)-1;
        // DAY_OF_WEEK counts Sunday as 1, so after the -1 Sunday is 0. Mapping it to 7 starts the
        // week on Monday; for example, Wednesday gives 3, so monday lies two days back.
        if (weekIndex==0) weekIndex=7;
        LogUtil.e("本周第几天",""+weekIndex);
        long monday=currentTime-(weekIndex-1)*M24HOURMS;
        for (int i=0;i<7;i++){
            long time=monday+M24HOURMS*i;
            times.add(time);
        }
        return times;
    }

    /**
     * 根据任意一天,生成这一天所在月的所有日期
     * @param currentTime
     * @return
     */
    public static List<Long> getMonthDayList(long currentTime) {
        List<Long> times = new ArrayList<>();
        Calendar cal=Calendar.getInstance();
        cal.setTimeInMillis(currentTime);
        // getMinimum is 1, so this moves to the month's first day while keeping the time of day.
        // The loop then adds getActualMaximum entries, e.g. 30 for a 30-day month.
        int firstDayIndex=cal.getMinimum(Calendar.DAY_OF_MONTH);//获取一个月中的第一天
        cal.set(Calendar.DAY_OF_MONTH,firstDayIndex);// 设置为1号,当前日期才是当月第一天
        int maxDay=cal.getActualMaximum(Calendar.DAY_OF_MONTH);//获取一个月中的最大一天
        long first=cal.getTimeInMillis();
        for (int i=0;i<maxDay;i++){
            long time=first+M24HOURMS*i;
            times.add(time);
        }
        return times;
    }

    /**
     * Only the yyyy-MM-dd part counts. It returns 1 when DATE1 is later, 2 when DATE2 is later,
     * and 0 when they are equal or either fails to parse.
     */
    public static int compare_date(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return 2;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

}
