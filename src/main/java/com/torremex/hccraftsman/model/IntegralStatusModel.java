package com.torremex.hccraftsman.model;

import java.util.List;

public class IntegralStatusModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public String name;
        /**
         * Defaults to 0 when unset, so a missing value and a real zero look the same.
         */
        public int value;
        public String getName() { return name; }
        public int getValue() { return value; }
    }
}
