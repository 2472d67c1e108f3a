package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * There is no msg field here, only code and a list.
 */
public class ClassfyidModel {
    public int code;
    public List<DataBean> data;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        public String content;
        public String getContent() { return content; }
    }
}
