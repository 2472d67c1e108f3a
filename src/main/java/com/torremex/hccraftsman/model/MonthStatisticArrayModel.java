package com.torremex.hccraftsman.model;

import java.util.List;

public class MonthStatisticArrayModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Same fields as MonthStatisticModel's DataBean, except that absenteeismVo holds plain strings
     * rather than structured entries. lateNum is a string.
     */
    public static class DataBean {
        public String username;
        public String facePhoto;
        public String jobName;
        public String lateNum;
        public List<String> absenteeismVo;
        public String getUsername() { return username; }
        public String getFacePhoto() { return facePhoto; }
        public String getJobName() { return jobName; }
        public String getLateNum() { return lateNum; }
        public List<String> getAbsenteeismVo() { return absenteeismVo; }
    }
}
