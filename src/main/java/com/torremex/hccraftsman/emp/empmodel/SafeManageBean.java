package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * data is a list of status/count pairs. num is a primitive int, so an absent count reads as 0.
 */
public class SafeManageBean {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public String status;
        public int num;
        public String getStatus() { return status; }
        public int getNum() { return num; }
    }
}
