package com.torremex.hccraftsman.model;

import java.util.List;

public class NoticeModel {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }

    /**
     * Only title has a getter; content and createDate are read directly.
     */
    public static class DataBean {
        public String title;
        public String content;
        public String createDate;
        public String getTitle() { return title; }
    }
}
