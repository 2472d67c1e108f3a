package com.torremex.hccraftsman.model;

import java.util.List;
import java.io.Serializable;

public class SettlementMutilModel implements Serializable {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public String getMsg() { return msg; }

    public static class DataBean implements Serializable {
        public boolean check;
        public String day;
        public String yfName;
        public String workTypeName;
        public String userId;
        public double salary;
        public String contractId;
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public String getDay() { return day; }
        public String getYfName() { return yfName; }
        public String getWorkTypeName() { return workTypeName; }
        public String getUserId() { return userId; }
        public double getSalary() { return salary; }
        public String getContractId() { return contractId; }
    }
}
