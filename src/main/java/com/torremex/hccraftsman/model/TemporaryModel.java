package com.torremex.hccraftsman.model;

import java.util.List;

public class TemporaryModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * list stays null when never set, so check it before iterating.
     */
    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        /**
         * All fields are Strings, including age and experienceSum. Sorting by nucleicAcidLastDate
         * needs parsing unless its text form already sorts in date order.
         */
        public static class ListBean {
            public String idcard;
            public String healthCodeStatus;
            public String nucleicAcidLastResult;
            public String nucleicAcidLastDate;
            public String name;
            public String phone;
            public String facePhoto;
            public String sex;
            public String age;
            public String experienceSum;
            public String getIdcard() { return idcard; }
            public String getHealthCodeStatus() { return healthCodeStatus; }
            public String getNucleicAcidLastResult() { return nucleicAcidLastResult; }
            public String getNucleicAcidLastDate() { return nucleicAcidLastDate; }
            public String getName() { return name; }
            public String getPhone() { return phone; }
            public String getFacePhoto() { return facePhoto; }
            public String getSex() { return sex; }
            public String getAge() { return age; }
            public String getExperienceSum() { return experienceSum; }
        }
    }
}
