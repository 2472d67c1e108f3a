package com.torremex.hccraftsman.model;

import java.util.List;

public class TemporaryDetailModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Person details plus the odd-job entries. age is a String here, and oddJobInfoList may be
     * null or empty.
     */
    public static class DataBean {
        public List<OddJobInfoListBean> oddJobInfoList;
        public String userId;
        public String name;
        public String idcard;
        public String sex;
        public String age;
        public String nativePlace;
        public String phone;
        public String facePhoto;
        public String vaccineState;
        public String riskState;
        public List<OddJobInfoListBean> getOddJobInfoList() { return oddJobInfoList; }
        public String getUserId() { return userId; }
        public String getName() { return name; }
        public String getIdcard() { return idcard; }
        public String getSex() { return sex; }
        public String getAge() { return age; }
        public String getNativePlace() { return nativePlace; }
        public String getPhone() { return phone; }
        public String getFacePhoto() { return facePhoto; }
        public String getVaccineState() { return vaccineState; }
        public String getRiskState() { return riskState; }

        /**
         * projectArea and select have setters but no getters, so they are read back only through
         * the fields. projectName can be overwritten after it is received.
         */
        public static class OddJobInfoListBean {
            public String projectArea;
            public String projectName;
            /**
             * select starts false on every entry and is changed only through setSelect.
             */
            public boolean select;
            public String workersAddr;
            public String dealType;
            public String workersDate;
            public String workersCard;
            public String driverName;
            public String workerSource;
            public void setProjectArea(String projectArea) { this.projectArea = projectArea; }
            public String getProjectName() { return projectName; }
            public void setProjectName(String projectName) { this.projectName = projectName; }
            public void setSelect(boolean select) { this.select = select; }
            public String getWorkersAddr() { return workersAddr; }
            public String getDealType() { return dealType; }
            public String getWorkersDate() { return workersDate; }
            public String getWorkersCard() { return workersCard; }
            public String getDriverName() { return driverName; }
            public String getWorkerSource() { return workerSource; }
        }
    }
}
