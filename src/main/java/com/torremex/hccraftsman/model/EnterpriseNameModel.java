package com.torremex.hccraftsman.model;

/**
 * There is no msg here, only the name inside data.
 */
public class EnterpriseNameModel {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public String entName;
        public String getEntName() { return entName; }
    }
}
