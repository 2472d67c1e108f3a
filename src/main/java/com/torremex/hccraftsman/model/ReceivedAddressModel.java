package com.torremex.hccraftsman.model;

public class ReceivedAddressModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * A single address, not a list. data may be null when no address is set, and id is a String.
     */
    public static class DataBean {
        public String id;
        public String phone;
        public String name;
        public String detailAddress;
        public String getId() { return id; }
        public String getPhone() { return phone; }
        public String getName() { return name; }
        public String getDetailAddress() { return detailAddress; }
    }
}
