package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * The outer class has no getters, so code, msg and data are read as fields. workersDate and
 * workersEndDate are Strings, so date comparisons need parsing.
 */
public class TemporaryDetailListModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String projectName;
        public String workersAddr;
        public String workersDate;
        public String dealType;
        public String workersEndDate;
        public String workersCard;
        public String driverName;
        public String workerSource;
        public String getProjectName() { return projectName; }
        public String getWorkersAddr() { return workersAddr; }
        public String getWorkersDate() { return workersDate; }
        public String getDealType() { return dealType; }
        public String getWorkersEndDate() { return workersEndDate; }
        public String getWorkersCard() { return workersCard; }
        public String getDriverName() { return driverName; }
        public String getWorkerSource() { return workerSource; }
    }
}
