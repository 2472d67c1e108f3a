package com.torremex.hccraftsman.model;

import java.util.List;

public class MonthStatisticModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * lateNum is a string and is not computed from lateVo, so nothing here keeps it equal to
     * lateVo's size.
     */
    public static class DataBean {
        public String username;
        public String facePhoto;
        public String jobName;
        public String lateNum;
        public List<LateVoBean> lateVo;
        public String getUsername() { return username; }
        public String getFacePhoto() { return facePhoto; }
        public String getJobName() { return jobName; }
        public String getLateNum() { return lateNum; }
        public List<LateVoBean> getLateVo() { return lateVo; }

        /**
         * Both clockTime and locationName are strings.
         */
        public static class LateVoBean {
            public String clockTime;
            public String locationName;
            public String getClockTime() { return clockTime; }
            public String getLocationName() { return locationName; }
        }
    }
}
