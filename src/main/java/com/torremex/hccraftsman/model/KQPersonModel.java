package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * There is no msg field. count and day are both strings.
 */
public class KQPersonModel {
    public int code;
    public List<DataBean> data;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        public String day;
        public String id;
        public String count;
        public String getDay() { return day; }
        public String getId() { return id; }
        public String getCount() { return count; }
    }
}
