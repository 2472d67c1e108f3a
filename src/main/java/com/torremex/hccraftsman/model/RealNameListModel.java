package com.torremex.hccraftsman.model;

import java.util.List;

public class RealNameListModel {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * The rows sit at data.pageInfo.list, so each level can be null and must be checked in turn.
     */
    public static class DataBean {
        public PageInfoBean pageInfo;
        public PageInfoBean getPageInfo() { return pageInfo; }

        public static class PageInfoBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            /**
             * age is an int and reads 0 when unset. The snake_case fields are matched by getters
             * of the same spelling, such as getJob_type.
             */
            public static class ListBean {
                public String phone;
                public String name;
                public String job_type;
                public String worker_degree;
                public String entered;
                public int age;
                public String work_type_name;
                public String getPhone() { return phone; }
                public String getName() { return name; }
                public String getJob_type() { return job_type; }
                public String getWorker_degree() { return worker_degree; }
                public String getEntered() { return entered; }
                public int getAge() { return age; }
                public String getWork_type_name() { return work_type_name; }
            }
        }
    }
}
