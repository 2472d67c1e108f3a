package com.torremex.hccraftsman.model;

import java.util.List;

public class BookDateNumModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * A key/value pair of strings plus a boolean flag, read through isStatus.
     */
    public static class DataBean {
        public String value;
        public String key;
        public boolean status;
        public String getValue() { return value; }
        public String getKey() { return key; }
        public boolean isStatus() { return status; }
    }
}
