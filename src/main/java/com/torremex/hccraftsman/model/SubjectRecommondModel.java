package com.torremex.hccraftsman.model;

import java.util.List;

public class SubjectRecommondModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * integral, duration and userDuration are Strings. Progress such as userDuration "300" of
     * duration "600" gives 50% only after parsing, and duration "0" must be guarded.
     */
    public static class DataBean {
        public String id;
        public String cover;
        public String integral;
        public String title;
        public String studyUserCnt;
        public String topFlag;
        public String duration;
        public String userDuration;
        public String userStatus;
        public String getId() { return id; }
        public String getCover() { return cover; }
        public String getIntegral() { return integral; }
        public String getTitle() { return title; }
        public String getStudyUserCnt() { return studyUserCnt; }
        public String getTopFlag() { return topFlag; }
        public String getDuration() { return duration; }
        public String getUserDuration() { return userDuration; }
        public String getUserStatus() { return userStatus; }
    }
}
