package com.torremex.hccraftsman.model;

import java.util.List;

public class VideoModel {
    public List<DataBean> data;
    public int code;
    public String msg;
    public List<DataBean> getData() { return data; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }

    /**
     * There are no getters, so name and path are read as public fields.
     */
    public static class DataBean {
        public String name;
        public String path;
    }
}
