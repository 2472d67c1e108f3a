package com.torremex.hccraftsman.model;

import java.util.List;

public class RecommendWorkerListPageModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * Only list is held. There is no count or page number to tell when the last page has been
     * reached.
     */
    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        /**
         * age is an int and defaults to 0. salary and evaluateScore are Strings, so sorting or
         * averaging them needs parsing; a plain text sort puts "10" before "9".
         */
        public static class ListBean {
            public String id;
            public String facePhoto;
            public String name;
            public String vaccine;
            public int age;
            public String entered;
            public String workerTypeName;
            public String salary;
            public String salaryType;
            public String describe;
            public String educationName;
            public String region;
            public String evaluateScore;
            public String getId() { return id; }
            public String getFacePhoto() { return facePhoto; }
            public String getName() { return name; }
            public String getVaccine() { return vaccine; }
            public int getAge() { return age; }
            public String getEntered() { return entered; }
            public String getWorkerTypeName() { return workerTypeName; }
            public String getSalary() { return salary; }
            public String getSalaryType() { return salaryType; }
            public String getDescribe() { return describe; }
            public String getEducationName() { return educationName; }
            public String getRegion() { return region; }
            public String getEvaluateScore() { return evaluateScore; }
        }
    }
}
