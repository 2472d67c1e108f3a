package com.torremex.hccraftsman.model;

import java.util.List;

public class MessageInfo {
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
         * Only type, id and dataId have getters; the rest are read through the fields. readStatus
         * is a string, not a boolean.
         */
        public static class ListBean {
            public String type;
            public String id;
            public String dataId;
            public String title;
            public String content;
            public String createTime;
            public String readStatus;
            public String getType() { return type; }
            public String getId() { return id; }
            public String getDataId() { return dataId; }
        }
    }
}
