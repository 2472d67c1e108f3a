package com.torremex.hccraftsman.model;

import java.util.List;

public class DayKqListModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * One entry per person, with face photo as a string.
     */
    public static class DataBean {
        public String userName;
        public String jobName;
        public String facePhoto;
        public String getUserName() { return userName; }
        public String getJobName() { return jobName; }
        public String getFacePhoto() { return facePhoto; }
    }
}
