package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Response with a person's profile (info) and their team and project rows (list). Fields never
 * assigned stay 0 or null, so check data, list and info before use.
 */
public class PersonInfo {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<ListBean> list;
        public InfoBean info;
        public List<ListBean> getList() { return list; }
        public InfoBean getInfo() { return info; }

        /**
         * One row per team and project. attendDay is an int, so a missing value reads as 0, not
         * null.
         */
        public static class ListBean {
            public String teamName;
            public int attendDay;
            public String workerTypeName;
            public String entryDate;
            public String projectName;
            public String getTeamName() { return teamName; }
            public int getAttendDay() { return attendDay; }
            public String getWorkerTypeName() { return workerTypeName; }
            public String getEntryDate() { return entryDate; }
            public String getProjectName() { return projectName; }
        }

        /**
         * age is a String here, unlike the int age in other models, so it must be parsed before
         * any arithmetic.
         */
        public static class InfoBean {
            public String name;
            public String address;
            public String idcard;
            public String sex;
            public String age;
            public String facephoto;
            public String getName() { return name; }
            public String getAddress() { return address; }
            public String getIdcard() { return idcard; }
            public String getSex() { return sex; }
            public String getAge() { return age; }
            public String getFacephoto() { return facephoto; }
        }
    }
}
