/*
 * Holds one public recruitment posting as String fields. The fields cover pay, location and
 * coordinates, contact details, freeze status, settlement type, counts, and the user's sign-up,
 * collect and sign-in flags. WorkerPublicItemPage collects these records in its list. The class
 * has no methods, so empty or malformed text is kept as it arrives.
 */
package com.torremex.hccraftsman.model;

public class WorkerPublicItemEntity {
    public String id;
    public String userId;
    public String salary;
    public String recruitReason;
    public String locationId;
    public String address;
    public String personNum;
    public String recruitFlag;
    public String contacts;
    public String telephone;
    public String descrip;
    public String createBy;
    public String createDate;
    public String createUser;
    public String delFlag;
    public String validDate;
    public String orderType;
    public String gpsPoString;
    public String workerType;
    public String topFlag;
    /**
     * lng and lat are text beside gpsPoString, and nothing here keeps them consistent.
     */
    public String lng;
    public String lat;
    public String hotFlag;
    public String frozen;
    public String frozenDate;
    public String frozenUser;
    public String frozenTask;
    public String recruitCnt;
    public String settleType;
    public String settleTypeName;
    public String contractId;
    public String signCnt;
    public String locationName;
    public String workerTypeName;
    public String project;
    public String tags;
    public String distance;
    public String userRecruitFlag;
    public String collectFlag;
    public String viewCount;
    public String collectDate;
    public String signFlag;                // 签到标识

}
