package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Two levels: named groups in data, each holding label/value pairs in list. Either list may be
 * null.
 */
public class WorkTypeModel {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        public List<ListBean> list;
        public String name;
        public List<ListBean> getList() { return list; }
        public String getName() { return name; }

        public static class ListBean {
            public String label;
            public String value;
            public String getLabel() { return label; }
            public String getValue() { return value; }
        }
    }
}
