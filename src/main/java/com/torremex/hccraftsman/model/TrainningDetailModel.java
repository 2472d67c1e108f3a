package com.torremex.hccraftsman.model;

import java.util.List;
import java.io.Serializable;

public class TrainningDetailModel {
    public DataBean data;

    /**
     * Every nested bean is Serializable, so a DataBean can go into a Bundle; a field of a
     * non-Serializable type would break that. The outer model is not Serializable.
     */
    public static class DataBean implements Serializable {
        public List<NetChapterListBean> netChapterList;
        public NetCourseBean netCourse;
        public List<NetChapterListBean> getNetChapterList() { return netChapterList; }
        public NetCourseBean getNetCourse() { return netCourse; }

        public static class NetChapterListBean implements Serializable {
            public String cover;
            public String introduce;
            public String title;
            public String chapterStatus;
            public String chapterDuration;
            /**
             * chapterDuration and duration are both strings, and this class converts neither.
             */
            public String duration;
            public String id;
            public String path;
            public String getCover() { return cover; }
            public String getIntroduce() { return introduce; }
            public String getTitle() { return title; }
            public String getChapterStatus() { return chapterStatus; }
            public String getChapterDuration() { return chapterDuration; }
            public String getDuration() { return duration; }
            public String getId() { return id; }
            public String getPath() { return path; }
        }

        /**
         * Only isScore has a getter; id, name and introduce are read as public fields.
         */
        public static class NetCourseBean implements Serializable {
            public String isScore;
            public String id;
            public String name;
            public String introduce;
            public String getIsScore() { return isScore; }
        }
    }
}
