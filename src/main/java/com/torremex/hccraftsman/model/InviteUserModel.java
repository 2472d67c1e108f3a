package com.torremex.hccraftsman.model;

import java.util.List;

public class InviteUserModel {
    public int code;
    public DataBean data;
    public String msg;
    public int getCode() { return code; }
    public DataBean getData() { return data; }
    public String getMsg() { return msg; }

    public static class DataBean {
        public List<UserListBean> userList;
        public List<UserListBean> getUserList() { return userList; }

        /**
         * id, userId and recruitId are three independent fields, none derived from another.
         */
        public static class UserListBean {
            public String facePhoto;
            public String name;
            public String evaluateScore;
            /**
             * age and evaluateScore are strings, so numeric sorting or comparison needs parsing
             * first.
             */
            public String age;
            public String entered;
            public String region;
            public String workerTypeName;
            public String collectDate;
            public String id;
            public String userId;
            public String recruitId;
            public String getFacePhoto() { return facePhoto; }
            public String getName() { return name; }
            public String getEvaluateScore() { return evaluateScore; }
            public String getAge() { return age; }
            public String getEntered() { return entered; }
            public String getRegion() { return region; }
            public String getWorkerTypeName() { return workerTypeName; }
            public String getCollectDate() { return collectDate; }
            public String getId() { return id; }
            public String getUserId() { return userId; }
            public String getRecruitId() { return recruitId; }
        }
    }
}
