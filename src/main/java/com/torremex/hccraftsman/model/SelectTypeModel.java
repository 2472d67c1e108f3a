package com.torremex.hccraftsman.model;

import java.util.List;

public class SelectTypeModel {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }

    /**
     * A label and value pair. value is a String even when it looks numeric.
     */
    public static class DataBean {
        public String label;
        public String value;
        public String getLabel() { return label; }
        public String getValue() { return value; }
    }
}
