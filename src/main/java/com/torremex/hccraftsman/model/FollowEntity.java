/*
 * A flat record of public String fields with no methods, assigned and read directly. Every field
 * is a String, including number-like ones such as age, score, workYears, actualPay, paidPay and
 * drawAmount, so arithmetic needs parsing first. For money, new BigDecimal(text) keeps decimals
 * exact where Double.parseDouble may not, and both throw on null. Date fields such as
 * attendStartDate and attendEndDate are text too, so comparing them as Strings gives the right
 * order only when they share one fixed format.
 */
package com.torremex.hccraftsman.model;

public class FollowEntity {
    public String actualPay;
    public String address;
    public String age;
    public String ageType;
    public String attendEndDate;
    public String attendStartDate;
    public String bankNo;
    public String beEvaluatedUser;
    public String cityId;
    public String classId;
    public String classMinute;
    public String className;
    public String confirmFlag;
    public String contract;
    public String contractId;
    public String createDate;
    public String cultureLevelType;
    public String drawAmount;
    public String entered;
    public String evaluated;
    public String facePhoto;
    public String follow;
    public String gpsPoString;
    public String grantOrg;
    public String headPhoto;
    public String id;
    public String idcard;
    public String inviteFlag;
    public String isRealy;
    public String jobType;
    public String mobile;
    public String name;
    public String nation;
    public String netEvaluated;
    public String netRecruit;
    public String oldIdcard;
    public String oldName;
    public String paidPay;
    public String payType;
    public String phone;
    public String politicsType;
    public String projectId;
    public String recruitFlag;
    public String recruitId;
    public String recruitTitle;
    public String salaryId;
    public String score;
    public String selectTime;
    public String sex;
    public String signPhoto;
    public String signType;
    public String status;
    public String team;
    public String userId;
    public String wid;
    public String workTypeId;
    public String workTypeName;
    public String workYears;
    public String workerDegree;
    public String workerName;
    public String workerStat;
    public String workerType;
}
