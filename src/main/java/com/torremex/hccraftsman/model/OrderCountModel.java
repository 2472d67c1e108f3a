package com.torremex.hccraftsman.model;

public class OrderCountModel {
    public DataBean data;
    public int code;
    public DataBean getData() { return data; }
    public int getCode() { return code; }

    /**
     * All six counters are ints defaulting to 0, so a missing counter shows as zero rather than
     * failing.
     */
    public static class DataBean {
        public int qbCnt;
        public int dqrCnt;
        public int dpjCnt;
        public int ywcCnt;
        public int dzfCnt;
        public int yqxCnt;
        public int getQbCnt() { return qbCnt; }
        public int getDqrCnt() { return dqrCnt; }
        public int getDpjCnt() { return dpjCnt; }
        public int getYwcCnt() { return ywcCnt; }
        public int getDzfCnt() { return dzfCnt; }
        public int getYqxCnt() { return yqxCnt; }
    }
}
