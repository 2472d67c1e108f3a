package com.torremex.hccraftsman.model;

import java.util.List;

public class IntegralDetailModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        /**
         * There are no getters here; remark, score and createTime are read directly, and all three
         * are strings.
         */
        public static class ListBean {
            public String remark;
            public String score;
            public String createTime;
        }
    }
}
