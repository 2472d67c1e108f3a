package com.torremex.hccraftsman.model;

import java.util.List;

public class ProjectSalaryModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * count sits beside pageInfo, so it can differ from the size of the list in the current page.
     */
    public static class DataBean {
        public PageInfoBean pageInfo;
        public int count;
        public PageInfoBean getPageInfo() { return pageInfo; }
        public int getCount() { return count; }

        public static class PageInfoBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            /**
             * This bean has no getters, unlike its siblings, so projectName, amount and payDate
             * are read as fields.
             */
            public static class ListBean {
                public String projectName;
                public String amount;
                public String payDate;
            }
        }
    }
}
