package com.torremex.hccraftsman.model;

import java.util.List;

public class PaySuccessListModel {
    /**
     * There is no getter; data is read directly and is null until assigned.
     */
    public List<DataBean> data;

    public static class DataBean {
        public double salary;
        public double payAmount;
        public String yfName;
        public double getSalary() { return salary; }
        public double getPayAmount() { return payAmount; }
        public String getYfName() { return yfName; }
    }
}
