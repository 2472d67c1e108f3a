package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Response wrapper whose data is a list of rows. The four numeric fields are primitive doubles, so
 * an absent value reads as 0.0, not null.
 */
public class ProInfoProgressDetailModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public String projectName;
        public String contractName;
        public double engineering;
        public double progress;
        public double engineeringPlan;
        public double planProgress;
        public String getProjectName() { return projectName; }
        public String getContractName() { return contractName; }
        public double getEngineering() { return engineering; }
        public double getProgress() { return progress; }
        public double getEngineeringPlan() { return engineeringPlan; }
        public double getPlanProgress() { return planProgress; }
    }
}
