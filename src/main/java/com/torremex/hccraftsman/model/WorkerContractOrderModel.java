package com.torremex.hccraftsman.model;

import java.util.List;

public class WorkerContractOrderModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            public String contractId;
            /**
             * salary is a primitive double, so it reads 0.0 rather than null when unset, unlike
             * the string fields around it.
             */
            public double salary;
            public String recruitId;
            public String workTypeName;
            /**
             * status and both evaluate fields are plain strings, and this class gives their values
             * no meaning.
             */
            public String status;
            public String userId;
            public String recruitUserId;
            public String recruitEvaluate;
            public String userEvaluate;
            public String contractCode;
            public String yfName;
            public String jfName;
            public String getContractId() { return contractId; }
            public double getSalary() { return salary; }
            public String getRecruitId() { return recruitId; }
            public String getWorkTypeName() { return workTypeName; }
            public String getStatus() { return status; }
            public String getUserId() { return userId; }
            public String getRecruitUserId() { return recruitUserId; }
            public String getRecruitEvaluate() { return recruitEvaluate; }
            public String getUserEvaluate() { return userEvaluate; }
            public String getContractCode() { return contractCode; }
            public String getYfName() { return yfName; }
            public String getJfName() { return jfName; }
        }
    }
}
