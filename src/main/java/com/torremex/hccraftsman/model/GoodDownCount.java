package com.torremex.hccraftsman.model;

/**
 * Both counts are strings and must be parsed before arithmetic. data stays null until assigned.
 */
public class GoodDownCount {
    public DataBean data;
    public DataBean getData() { return data; }

    public static class DataBean {
        public String bzCount;
        public String bcCount;
        public String getBzCount() { return bzCount; }
        public String getBcCount() { return bcCount; }
    }
}
