package com.torremex.hccraftsman.model;

import java.util.List;

public class MonthCountListModel {
    public int code;
    public DataBeanX data;
    public String msg;
    public int getCode() { return code; }
    public DataBeanX getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * data is nested twice, so rows are reached through getData().getData().getList(), and either
     * level may be null.
     */
    public static class DataBeanX {
        public DataBean data;
        public DataBean getData() { return data; }

        public static class DataBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            public static class ListBean {
                public String idCard;
                public String userName;
                public String getIdCard() { return idCard; }
                public String getUserName() { return userName; }
            }
        }
    }
}
