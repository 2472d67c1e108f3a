package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * List of training types, each with id, name and path. data is null until set.
 */
public class TrainingTypeModel {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        public String path;
        public String name;
        public String id;
        public String getPath() { return path; }
        public String getName() { return name; }
        public String getId() { return id; }
    }
}
