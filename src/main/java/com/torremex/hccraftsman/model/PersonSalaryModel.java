package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * This response has no msg field. data is a plain list of salary rows and may be null.
 */
public class PersonSalaryModel {
    public int code;
    public List<DataBean> data;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    /**
     * money and attendance are Strings, so summing rows needs parsing and must handle null or
     * blank values.
     */
    public static class DataBean {
        public String name;
        public String attendance;
        public String money;
        public String account;
        public String remark;
        public String date;
        public String getName() { return name; }
        public String getAttendance() { return attendance; }
        public String getMoney() { return money; }
        public String getAccount() { return account; }
        public String getRemark() { return remark; }
        public String getDate() { return date; }
    }
}
