package com.torremex.hccraftsman.model;

public class PopCarModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Vehicle lookup result. All fields are Strings, and data stays null when never set.
     */
    public static class DataBean {
        public String number;
        public String ownerName;
        public String ownerPhone;
        public String getNumber() { return number; }
        public String getOwnerName() { return ownerName; }
        public String getOwnerPhone() { return ownerPhone; }
    }
}
