package com.torremex.hccraftsman.model;

public class IntegralButtonModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * All five values are strings that default to null when absent, so null-check them and compare
     * with equals.
     */
    public static class DataBean {
        public String signIn;
        public String share;
        public String postJob;
        public String realName;
        public String postCard;
        public String getSignIn() { return signIn; }
        public String getShare() { return share; }
        public String getPostJob() { return postJob; }
        public String getRealName() { return realName; }
        public String getPostCard() { return postCard; }
    }
}
