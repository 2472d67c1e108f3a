package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response wrapper. data may be null, so check it before reading status.
 */
public class ClockStatusModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public String status;
        public String getStatus() { return status; }
    }
}
