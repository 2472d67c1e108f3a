package com.torremex.hccraftsman.model;

/**
 * Flat public-field record in which every attribute, including age, pay amounts, dates, years and
 * coordinates, is a String, and no method checks or converts them.
 */
public class CardInfo {

    public String id;
    public String name;
    public String sex;
    public String idcard;
    public String mobile;
    public String phone;
    public String nation;
    public String team;
    /**
     * age and ageType are separate strings, and nothing here keeps them consistent.
     */
    public String age;
    public String ageType;
    public String createDate;
    public String workerType;
    public String jobType;
    public String headPhoto;
    public String facePhoto;
    public String signPhoto;
    public String signType;
    public String payType;
    public String grantOrg;
    public String projectId;
    public String recruitTitle;
    public String recruitId;
    public String selectTime;
    public String address;
    public String follow;
    public String beEvaluatedUser;
    public String cultureLevelType;
    public String contract;
    public String contractId;
    public String entered;
    public String recruitFlag;
    public String workerDegree;
    public String workerName;
    public String isRealy;
    public String status;
    /**
     * The pay fields are text, so they must be parsed before summing, because "100" + "50"
     * concatenates to "10050" rather than 150.
     */
    public String paidPay;
    public String drawAmount;
    public String wid;
    public String salaryId;
    public String workTypeName;
    public String workTypeId;
    public String workYears;
    public String classId;
    public String className;
    public String actualPay;
    /**
     * Dates are plain strings, so comparing them as strings orders them correctly only for
     * fixed-width forms such as yyyy-MM-dd.
     */
    public String attendStartDate;
    public String attendEndDate;
    public String bankNo;
    public String gpsPoString;
    public String classMinute;
    public String cityId;
    public String userId;
    public String inviteFlag;//招工类型 0普通邀约 1合同到期提醒 2老工友短信邀约
    public String confirmFlag;// 确认接单标志 0未确认 1已确认
    public String workerStat;// 参保情况 1在保 0离岗
    public String netRecruit;//网招招工
    public String netEvaluated;//企业评价工友
    public String evaluated;// 我评价的企业
    public String politicsType;// 政治面貌
    public String score;
    /**
     * oldName and oldIdcard are separate fields from name and idcard, and nothing here copies
     * values between them.
     */
    public String oldName;
    public String oldIdcard;
}
