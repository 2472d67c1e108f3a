package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * A worker's card with profile, projects and certificates, each null until set. Unlike the items
 * of WorkerPublicItemModel, nothing here is Serializable.
 */
public class WorkersCardModel {
    public int code;
    public DataBean data;
    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        public List<ProjectListBean> projectList;
        public NetUserCardBean netUserCard;
        public List<CertificateListBean> certificateList;
        public List<ProjectListBean> getProjectList() { return projectList; }
        public NetUserCardBean getNetUserCard() { return netUserCard; }
        public List<CertificateListBean> getCertificateList() { return certificateList; }

        public static class ProjectListBean {
            public String name;
            public String startDate;
            public String endDate;
            public String address;
            public String describe;
            public String path;
            public String scale;
            public String getName() { return name; }
            public String getStartDate() { return startDate; }
            public String getEndDate() { return endDate; }
            public String getAddress() { return address; }
            public String getDescribe() { return describe; }
            public String getPath() { return path; }
            public String getScale() { return scale; }
        }

        public static class NetUserCardBean {
            /**
             * These fields have no getters and are read directly.
             */
            public String id, userId, name, sex, phone, facePhoto, workerYear, viewCount, evaluateScore, collectFlag, updateDate;
            /**
             * age is the only numeric field. As a primitive int it is 0 rather than null when
             * unset.
             */
            public int age;
            public String entered;
            public String salary;
            public String salaryType;
            public String workerType;
            public String personalLabel;
            public String workerTypeName;
            /**
             * education and educationName, like workerType and workerTypeName, are separate
             * strings, and this class keeps no link between them.
             */
            public String education;
            public String educationName;
            public String address;
            public String describe;
            public String region;
            public String getEntered() { return entered; }
            public String getSalary() { return salary; }
            public String getSalaryType() { return salaryType; }
            public String getWorkerType() { return workerType; }
            public String getPersonalLabel() { return personalLabel; }
            public String getWorkerTypeName() { return workerTypeName; }
            public String getEducation() { return education; }
            public String getEducationName() { return educationName; }
            public String getAddress() { return address; }
            public String getDescribe() { return describe; }
            public String getRegion() { return region; }
        }

        /**
         * startDate and endDate are strings, and no ordering between them is checked here.
         */
        public static class CertificateListBean {
            public String name;
            public String endDate;
            public String startDate;
            public String backPath;
            public String path;
            public String getName() { return name; }
            public String getEndDate() { return endDate; }
            public String getStartDate() { return startDate; }
            public String getBackPath() { return backPath; }
            public String getPath() { return path; }
        }
    }
}
