/*
 * One element of MyInvitationData.userList, held as public fields with no logic. It has the same
 * fields as LookEnterpriseEvaluation, without contractId, evaluated, beEvaluatedUser, netEvaluated
 * and netRecruit, and with workerTypeName added.
 */
package com.torremex.hccraftsman.model;

public class MyInvitation {

    public String recruitId;
    public String oldName;
    public String userId;
    public String wid;
    public String workerName;
    public String projectId;
    public String paidPay;
    public String actualPay;
    /**
     * An int, so an unset value reads 0, unlike the null default of the String pay fields above.
     */
    public int drawAmount;
    public String jobType;
    public String status;
    public String address;
    public String cityId;
    public String classId;
    public String className;
    public String confirmFlag;
    public String headPhoto;
    public String phone;
    public String cultureLevelType;
    public String entered;
    public String name;
    public String sex;
    public String workTypeName;
    public String workYears;
    public String politicsType;
    public String facePhoto;
    /**
     * Also an int that defaults to 0.
     */
    public int classMinute;
    public String workerType;
    public String bankNo;
    public String nation;
    public String idcard;
    public String oldIdcard;
    public String age;
    public String mobile;
    public String team;
    public String score;//信用
    public String workTypeId;//工种id
    public String gpsPoint;//直接赋值
    public String recruitFlag;//直接赋值
    public String selectTime;//直接赋值
    public String signPhoto;//附加属性
    /**
     * An int that defaults to 0, while signPhoto beside it defaults to null.
     */
    public int signType;//附加属性
    public String attendStartDate;
    public String attendEndDate;
    public String grantOrg;
    public String recruitTitle;
    public String contract;
    public String id;
    public String createDate;
    /**
     * Separate from workTypeName above; each can be set without the other.
     */
    public String workerTypeName;
}
