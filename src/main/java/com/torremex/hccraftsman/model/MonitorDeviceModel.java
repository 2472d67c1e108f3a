package com.torremex.hccraftsman.model;

import java.util.List;

public class MonitorDeviceModel {
    public DataBean data;

    /**
     * The two list element types have identical fields but are separate classes, so one list
     * cannot be assigned to the other. Neither list has a getter.
     */
    public static class DataBean {
        public List<QiangListBean> qiangList;
        public List<QiuListBean> qiuList;

        public static class QiangListBean {
            public String name;
            public String state;
            public String getName() { return name; }
            public String getState() { return state; }
        }

        public static class QiuListBean {
            public String name;
            public String state;
            public String getName() { return name; }
            public String getState() { return state; }
        }
    }
}
