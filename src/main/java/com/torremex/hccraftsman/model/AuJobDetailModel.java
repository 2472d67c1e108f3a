package com.torremex.hccraftsman.model;

public class AuJobDetailModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The owner and vehicle fields match those in CarListModel.DataBean.
     */
    public static class DataBean {
        public String workerTypeName;
        /**
         * salary is text, not a number, so parse it before doing arithmetic.
         */
        public String salary;
        public String address;
        public String telephone;
        public String descrip;
        public String project;
        public String recruitLabel;
        public String locationName;
        /**
         * gpsPoint is one string; any splitting into coordinates is left to the caller.
         */
        public String gpsPoint;
        public String ownerName;
        public String passNumber;
        public String ownerPhone;
        public String number;
        public String getWorkerTypeName() { return workerTypeName; }
        public String getSalary() { return salary; }
        public String getAddress() { return address; }
        public String getTelephone() { return telephone; }
        public String getDescrip() { return descrip; }
        public String getProject() { return project; }
        public String getRecruitLabel() { return recruitLabel; }
        public String getLocationName() { return locationName; }
        public String getGpsPoint() { return gpsPoint; }
        public String getOwnerName() { return ownerName; }
        public String getPassNumber() { return passNumber; }
        public String getOwnerPhone() { return ownerPhone; }
        public String getNumber() { return number; }
    }
}
