package com.torremex.hccraftsman.model;

public class IntegralBalanceModel {
    public int code;
    public String msg;
    public DataBean data;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * The balance is a string and must be parsed before comparing or adding.
         */
        public String score;
        public String getScore() { return score; }
    }
}
