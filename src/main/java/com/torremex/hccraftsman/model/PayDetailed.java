/*
 * Per-worker record, listed in PayDetailedData.userList. Most values are strings, but drawAmount,
 * signType and classMinute are int. These three default to 0 when unset rather than null, so a
 * caller cannot tell an absent value from a real zero.
 */
package com.torremex.hccraftsman.model;

public class PayDetailed {

    public String id;
    public String userId;
    public String recruitId;
    public String projectId;
    public String idcard;
    public String workerType;
    public String evaluated;
    public String entered;
    public String createDate;
    public String workTypeName;
    public String workTypeId;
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
    public String phone;
    public String headPhoto;
    public String mobile;
    public String score;
    /**
     * Typed int here, while NetUser and PersonnelEntity keep drawAmount as a String.
     */
    public int drawAmount;
    public int signType;
    public String recruitFlag;
    public String classId;
    public String workYears;
    public String recruitTitle;
    public String workerName;
    public String className;
    public String cityId;
    /**
     * Typed int here but String in PersonnelEntity, so moving the value between the two needs a
     * parse.
     */
    public int classMinute;
    public String attendStartDate;
    public String attendEndDate;
    public String gpsPoint;
    public String wid;
}
