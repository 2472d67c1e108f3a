/*
 * Carries one entry of LookEnterpriseEvaluationData.userList as public mutable fields with no
 * logic or validation. It nests a MyEvaluation in netEvaluated and an EnterpriseContractStatus in
 * netRecruit, and both stay null until assigned.
 */
package com.torremex.hccraftsman.model;

public class LookEnterpriseEvaluation {

    /**
     * recruitId : 1a69c431f69d4e1a956c54144610eeae
     * wid : 5eac5ab66f6d419c99d4b113f3aa4e0d
     * 	projectId : cba9ebee94a74d4286fabca0fe5ee506
     * paidPay : 0
     * 	drawAmount : 0
     * jobType : 0
     *
     */

    public String recruitId;
    public String oldName;
    public String userId;
    public String wid;
    public String workerName;
    public String projectId;
    public String paidPay;
    public String actualPay;
    /**
     * An int, unlike the String pay fields beside it, so an unset value reads 0 rather than null.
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
     * Also an int, so it defaults to 0, while the String fields around it default to null.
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
     * Kept as an int that defaults to 0, while signPhoto next to it defaults to null.
     */
    public int signType;//附加属性
    public String attendStartDate;
    public String attendEndDate;

    public String grantOrg;
    public String recruitTitle;
    public String contract;
    public String id;
    public String contractId;
    public String createDate;
    /**
     * A nested object that is null when not set, so code reading its fields must check it first.
     */
    public MyEvaluation netEvaluated;
    public String evaluated;
    public String beEvaluatedUser;
    /**
     * Like netEvaluated, this stays null until assigned.
     */
    public EnterpriseContractStatus netRecruit;
}
