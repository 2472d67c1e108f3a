package com.torremex.hccraftsman.model;

import java.util.List;

public class IntegralWeekModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * todayScore and continuousDay are ints that default to 0, while signInStatus is a string that
     * defaults to null.
     */
    public static class DataBean {
        public List<String> dateList;
        public int todayScore;
        public String signInStatus;
        public int continuousDay;
        public List<String> getDateList() { return dateList; }
        public int getTodayScore() { return todayScore; }
        public String getSignInStatus() { return signInStatus; }
        public int getContinuousDay() { return continuousDay; }
    }
}
