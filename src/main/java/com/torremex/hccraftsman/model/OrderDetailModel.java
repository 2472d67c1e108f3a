package com.torremex.hccraftsman.model;

import java.util.List;

public class OrderDetailModel {
    public DataBean data;
    public int code;
    public String msg;
    public DataBean getData() { return data; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }

    /**
     * Either part may be null, because the getters return the fields without checks.
     */
    public static class DataBean {
        public List<AttendResultBean> attendResult;
        public NetContractBean netContract;
        public List<AttendResultBean> getAttendResult() { return attendResult; }
        public NetContractBean getNetContract() { return netContract; }

        public static class AttendResultBean {
            public String day;
            public String hours;
            public String getDay() { return day; }
            public String getHours() { return hours; }
        }

        /**
         * salary is a double but payAmount is a string, so arithmetic between them needs payAmount
         * parsed first. For example, salary 200.0 and payAmount "200" only compare equal after
         * Double.parseDouble.
         */
        public static class NetContractBean {
            public String phone;
            public String recruitEvaluate;
            /**
             * phone and workerPhone are separate fields, as are userId and recruitUserId, and
             * contractCode and contractId.
             */
            public String workerPhone;
            public String contractCode;
            public double salary;
            public String startDate;
            public String createDate;
            /**
             * This day and the one in AttendResultBean are separate values held in separate
             * objects.
             */
            public String day;
            public String payAmount;
            public String payDate;
            public String status;
            public String recruitUserId;
            public String yfName;
            public String userId;
            public String jfName;
            public String userEvaluate;
            public String recruitId;
            public String workTypeName;
            public String contractId;
            public String path;
            public String getPhone() { return phone; }
            public String getRecruitEvaluate() { return recruitEvaluate; }
            public String getWorkerPhone() { return workerPhone; }
            public String getContractCode() { return contractCode; }
            public double getSalary() { return salary; }
            public String getStartDate() { return startDate; }
            public String getCreateDate() { return createDate; }
            public String getDay() { return day; }
            public String getPayAmount() { return payAmount; }
            public String getPayDate() { return payDate; }
            public String getStatus() { return status; }
            public String getRecruitUserId() { return recruitUserId; }
            public String getYfName() { return yfName; }
            public String getUserId() { return userId; }
            public String getJfName() { return jfName; }
            public String getUserEvaluate() { return userEvaluate; }
            public String getRecruitId() { return recruitId; }
            public String getWorkTypeName() { return workTypeName; }
            public String getContractId() { return contractId; }
            public String getPath() { return path; }
        }
    }
}
