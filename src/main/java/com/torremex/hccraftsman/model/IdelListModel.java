package com.torremex.hccraftsman.model;

import java.util.List;
import java.io.Serializable;

public class IdelListModel {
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
         * Only this inner type is Serializable, not the outer model. Every field is a String or an
         * int, so any added field must also be serializable or writing an instance fails with
         * NotSerializableException.
         */
        public static class ListBean implements Serializable {
            public String id;
            public int checkStatus;
            public int issueStatus;
            public String endDate;
            public String title;
            public String content;
            public String photo;
            public String createdDate;
            public String getId() { return id; }
            public int getCheckStatus() { return checkStatus; }
            public int getIssueStatus() { return issueStatus; }
            public String getEndDate() { return endDate; }
            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getPhoto() { return photo; }
            public String getCreatedDate() { return createdDate; }
        }
    }
}
