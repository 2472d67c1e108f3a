package com.torremex.hccraftsman.model;

import java.util.List;

public class FindJobModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The list is nested two levels down, in data.pageInfo.list, and any level may be null, so
     * check each one before reading.
     */
    public static class DataBean {
        public PageInfoBean pageInfo;
        public PageInfoBean getPageInfo() { return pageInfo; }

        public static class PageInfoBean {
            public List<ListBean> list;
            public List<ListBean> getList() { return list; }

            public static class ListBean {
                public String id;
                public String workerTypeName;
                /**
                 * topFlag is a string flag, not a boolean.
                 */
                public String topFlag;
                public String settleTypeName;
                public String salary;
                public String settleType;
                public String salaryType;
                public String address;
                /**
                 * createDate is unparsed text.
                 */
                public String createDate;
                public String descrip;
                public String getId() { return id; }
                public String getWorkerTypeName() { return workerTypeName; }
                public String getTopFlag() { return topFlag; }
                public String getSettleTypeName() { return settleTypeName; }
                public String getSalary() { return salary; }
                public String getSettleType() { return settleType; }
                public String getSalaryType() { return salaryType; }
                public String getAddress() { return address; }
                public String getCreateDate() { return createDate; }
                public String getDescrip() { return descrip; }
            }
        }
    }
}
