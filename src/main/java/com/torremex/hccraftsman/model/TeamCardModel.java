package com.torremex.hccraftsman.model;

import java.util.List;

public class TeamCardModel {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * Three independent parts: certificates, past projects and the card itself. Either list may be
     * null or empty, and netTeamCard may be null.
     */
    public static class DataBean {
        public List<CertificateListBean> certificateList;
        public List<ProjectListBean> projectList;
        public NetTeamCardBean netTeamCard;
        public List<CertificateListBean> getCertificateList() { return certificateList; }
        public List<ProjectListBean> getProjectList() { return projectList; }
        public NetTeamCardBean getNetTeamCard() { return netTeamCard; }

        /**
         * Same fields as SkillModel, but read-only and not Parcelable, so turning one into a
         * SkillModel means copying each field.
         */
        public static class CertificateListBean {
            public String name;
            public String startDate;
            public String endDate;
            public String path;
            public String backPath;
            public String getName() { return name; }
            public String getStartDate() { return startDate; }
            public String getEndDate() { return endDate; }
            public String getPath() { return path; }
            public String getBackPath() { return backPath; }
        }

        /**
         * A single path per project, with no backPath as certificates have. scale and describe are
         * free text.
         */
        public static class ProjectListBean {
            public String name;
            public String startDate;
            public String endDate;
            public String address;
            public String describe;
            public String scale;
            public String path;
            public String getName() { return name; }
            public String getStartDate() { return startDate; }
            public String getEndDate() { return endDate; }
            public String getAddress() { return address; }
            public String getDescribe() { return describe; }
            public String getScale() { return scale; }
            public String getPath() { return path; }
        }

        /**
         * age is an int and reads 0 when unset. workerYear, workerPeople, viewCount and
         * evaluateScore are Strings and need parsing before use as numbers.
         */
        public static class NetTeamCardBean {
            public String workerYear;
            public String workerPeople;
            public String workerType;
            public String workerTypeName;
            public String address;
            public String provinceRegion;
            public String describe;
            public String region;
            public String userId;
            public String name;
            public String sex;
            public String phone;
            public String teamLabel;
            public String facePhoto;
            public int age;
            public String viewCount;
            public String evaluateScore;
            /**
             * collectFlag is a String, not a boolean, so its state is found by comparing text.
             */
            public String collectFlag;
            public String getWorkerYear() { return workerYear; }
            public String getWorkerPeople() { return workerPeople; }
            public String getWorkerType() { return workerType; }
            public String getWorkerTypeName() { return workerTypeName; }
            public String getAddress() { return address; }
            public String getProvinceRegion() { return provinceRegion; }
            public String getDescribe() { return describe; }
            public String getRegion() { return region; }
            public String getUserId() { return userId; }
            public String getName() { return name; }
            public String getSex() { return sex; }
            public String getPhone() { return phone; }
            public String getTeamLabel() { return teamLabel; }
            public String getFacePhoto() { return facePhoto; }
            public int getAge() { return age; }
            public String getViewCount() { return viewCount; }
            public String getEvaluateScore() { return evaluateScore; }
            public String getCollectFlag() { return collectFlag; }
        }
    }
}
