package com.torremex.hccraftsman.model;

public class TowerMonitorDetail {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * Every reading is a String, including weight, torque and windspeed. Checking weight against
     * maxLiftingWeight needs parsing first, since text order ranks "9" above "10".
     */
    public static class DataBean {
        public String statusStr;
        public String updateDate;
        public String maxLiftingRate;
        public String maxLiftingWeight;
        public String weight;
        public String torque;
        public String hight;
        public String amplitude;
        public String windspeed;
        public String rotation;
        public String tilt;
        public String wightPercent;
        public String getStatusStr() { return statusStr; }
        public String getUpdateDate() { return updateDate; }
        public String getMaxLiftingRate() { return maxLiftingRate; }
        public String getMaxLiftingWeight() { return maxLiftingWeight; }
        public String getWeight() { return weight; }
        public String getTorque() { return torque; }
        public String getHight() { return hight; }
        public String getAmplitude() { return amplitude; }
        public String getWindspeed() { return windspeed; }
        public String getRotation() { return rotation; }
        public String getTilt() { return tilt; }
        public String getWightPercent() { return wightPercent; }
    }
}
