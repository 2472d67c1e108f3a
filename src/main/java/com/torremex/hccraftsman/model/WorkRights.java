package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Entries with name, address and phone. There are no setters, so fields are assigned directly.
 */
public class WorkRights {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String address;
        public String phone;
        public String getName() { return name; }
        public String getAddress() { return address; }
        public String getPhone() { return phone; }
    }
}
