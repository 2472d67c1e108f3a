package com.torremex.hccraftsman.model;

import java.util.List;

public class PerojectModel {
    public List<DataBean> data;

    public static class DataBean {
        public String projectId;
        /**
         * projectName has no getter, so read the field directly.
         */
        public String projectName;
        public String getProjectId() { return projectId; }
    }
}
