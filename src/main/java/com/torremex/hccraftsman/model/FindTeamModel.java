package com.torremex.hccraftsman.model;

import java.util.List;

public class FindTeamModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    /**
     * The list sits directly under data, and either may be null.
     */
    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            public String id;
            public String facePhoto;
            public String name;
            public String enterpriseAuthStatus;
            /**
             * age is the only int, and it reads 0 when it was never set.
             */
            public int age;
            /**
             * workerYear, evaluateScore and workerPeople are strings and need parsing for
             * arithmetic.
             */
            public String workerYear;
            public String workerTypeName;
            /**
             * workerType and workerTypeName are separate strings; nothing here keeps them in step.
             */
            public String workerType;
            public String describe;
            public String region;
            public String evaluateScore;
            public String workerPeople;
            public String getId() { return id; }
            public String getFacePhoto() { return facePhoto; }
            public String getName() { return name; }
            public String getEnterpriseAuthStatus() { return enterpriseAuthStatus; }
            public int getAge() { return age; }
            public String getWorkerYear() { return workerYear; }
            public String getWorkerTypeName() { return workerTypeName; }
            public String getWorkerType() { return workerType; }
            public String getDescribe() { return describe; }
            public String getRegion() { return region; }
            public String getEvaluateScore() { return evaluateScore; }
            public String getWorkerPeople() { return workerPeople; }
        }
    }
}
