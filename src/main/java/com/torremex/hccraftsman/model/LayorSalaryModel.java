package com.torremex.hccraftsman.model;

import java.util.List;

public class LayorSalaryModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The three totals are doubles, while each row's salary is a string. Comparing a total with a
     * sum of rows therefore means parsing every row first.
     */
    public static class DataBean {
        public PageInfoBean pageInfo;
        public double sumSalary;
        public double sumOffSalary;
        public double sumOnSalary;
        public PageInfoBean getPageInfo() { return pageInfo; }
        public double getSumSalary() { return sumSalary; }
        public double getSumOffSalary() { return sumOffSalary; }
        public double getSumOnSalary() { return sumOnSalary; }

        public static class PageInfoBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            public static class ListBean {
                public String recruitTitle;
                public String salary;
                public String payDate;
            }
        }
    }
}
