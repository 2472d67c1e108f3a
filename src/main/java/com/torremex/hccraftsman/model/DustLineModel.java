package com.torremex.hccraftsman.model;

import java.util.List;

public class DustLineModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        /**
         * Readings are strings and must be parsed before numeric comparison.
         */
        public String temperature;
        public String pm2;
        public String noise;
        public String getTemperature() { return temperature; }
        public String getPm2() { return pm2; }
        public String getNoise() { return noise; }
    }
}
