package com.torremex.hccraftsman.model;

import java.util.List;

public class MutilEvaluteModel {
    public int code;
    public List<DataBean> data;
    public String msg;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        /**
         * This is the only field with a setter, so it is the one value that can be changed through
         * an accessor.
         */
        public String starLevel;
        public String contractId;
        public String yfName;
        public String age;
        public String workTypeName;
        public String day;
        /**
         * payAmount is a double while age, day and evaluateScore are strings. Format the amount
         * before display: String.valueOf(150.0) gives "150.0".
         */
        public double payAmount;
        public String evaluateScore;
        public String facePhoto;
        public String getStarLevel() { return starLevel; }
        public void setStarLevel(String starLevel) { this.starLevel = starLevel; }
        public String getContractId() { return contractId; }
        public String getYfName() { return yfName; }
        public String getAge() { return age; }
        public String getWorkTypeName() { return workTypeName; }
        public String getDay() { return day; }
        public double getPayAmount() { return payAmount; }
        public String getEvaluateScore() { return evaluateScore; }
        public String getFacePhoto() { return facePhoto; }
    }
}
