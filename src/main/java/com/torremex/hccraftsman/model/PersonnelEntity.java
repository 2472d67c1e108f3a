/*
 * Broad person record shared by list and detail responses: PersonnelData.list holds many, and
 * PersonnelDetailData holds two. Every field is a String, including scores, minutes, ages and
 * flags. None has a numeric default, unset values stay null, and callers must parse before doing
 * arithmetic.
 */
package com.torremex.hccraftsman.model;

public class PersonnelEntity {

    public String id;
    public String userId;
    public String salaryId;
    public String recruitId;
    public String oldName;
    public String oldIdcard;
    public String team;
    public String sex;
    public String name;
    public String nation;
    public String grantOrg;
    public String selectTime;
    public String confirmFlag;
    public String politicsType;
    public String cultureLevelType;
    public String status;
    public String address;
    public String bankNo;
    public String paidPay;
    public String actualPay;
    public String jobType;
    public String age;
    public String contract;
    public String facePhoto;
    public String signPhoto;
    public String headPhoto;
    public String drawAmount;
    public String signType;
    public String recruitFlag;
    public String contractId;
    public String recruitTitle;
    public String projectId;

    public String createDate;

    public String evaluated;
    public String entered;
    public String netEvaluated;
    public String beEvaluatedUser;
    public String score;
    public String describe;
    public String follow;

    public String workTypeId;
    public String workTypeName;
    public String ageType;
    public String payType;
    public String phone;
    public String mobile;
    public String cityId;
    public String classId;
    public String className;
    /**
     * String here but int in PayDetailed. Copying between the two needs a parse, and a null here
     * has no int counterpart.
     */
    public String classMinute;
    public String attendStartDate;
    public String attendEndDate;
    public String idcard;

    public String gpsPoString;
    public String inviteFlag;
    public String netRecruit;
    public String wid;
    /**
     * Capitalized, unlike its neighbors, so a by-name mapper matches it only against a key spelled
     * the same way.
     */
    public String IsRealy;
    public String teamScale;
    public String teamType;
    public String workYears;
    public String workerDegree;
    public String workerName;
    public String workerType;
    public String workerStat;
}
