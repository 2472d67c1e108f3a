package com.torremex.hccraftsman.model;

import java.util.List;

public class BrowerJobModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The list sits directly under data, whereas FindJobModel nests it under pageInfo.
     */
    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            public String workerTypeName;
            public String settleTypeName;
            /**
             * callFlag takes the place of FindJobModel's topFlag. The other fields match.
             */
            public String callFlag;
            public String salary;
            /**
             * settleType and settleTypeName are separate strings; nothing here keeps them in step.
             * The same applies to salaryType.
             */
            public String settleType;
            public String salaryType;
            public String address;
            public String createDate;
            public String descrip;
            public String id;
            public String getWorkerTypeName() { return workerTypeName; }
            public String getSettleTypeName() { return settleTypeName; }
            public String getCallFlag() { return callFlag; }
            public String getSalary() { return salary; }
            public String getSettleType() { return settleType; }
            public String getSalaryType() { return salaryType; }
            public String getAddress() { return address; }
            public String getCreateDate() { return createDate; }
            public String getDescrip() { return descrip; }
            public String getId() { return id; }
        }
    }
}
