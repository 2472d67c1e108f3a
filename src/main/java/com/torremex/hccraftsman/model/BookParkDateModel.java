package com.torremex.hccraftsman.model;

/**
 * check is the only flag and can be changed through its setter. date and weekday are plain text.
 */
public class BookParkDateModel {
    public boolean check;
    public String date;
    public String weekday;
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getWeekday() { return weekday; }
    public void setWeekday(String weekday) { this.weekday = weekday; }
}
