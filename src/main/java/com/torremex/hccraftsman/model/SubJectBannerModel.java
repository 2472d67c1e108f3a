package com.torremex.hccraftsman.model;

import java.util.List;

public class SubJectBannerModel {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }

    /**
     * Each banner points to a course through courseId, which is held as a String.
     */
    public static class DataBean {
        public String banner;
        public String courseId;
        public String getBanner() { return banner; }
        public String getCourseId() { return courseId; }
    }
}
