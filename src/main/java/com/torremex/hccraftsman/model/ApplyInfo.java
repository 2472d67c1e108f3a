package com.torremex.hccraftsman.model;

/**
 * Plain data holder whose attributes, including counts, coordinates, scores and flags, are all
 * public String fields with no methods.
 */
public class ApplyInfo {
    public String id;
    public String userId;
    public String createBy;
    public String createDate;
    public String createUser;
    public String delFlag;
    public String project;
    public String name;
    /**
     * recruitCnt and signCnt are text, so they must be parsed before comparing, because string
     * order puts "10" before "9".
     */
    public String recruitCnt;
    public String signCnt;
    public String workerType;
    public String salary;
    public String locationId;
    public String locationName;
    public String orderType;
    public String gpsPoString;
    public String recruitFlag;
    public String address;
    /**
     * The coordinates are text too, and Double.parseDouble throws on a null or empty value.
     */
    public String lat;
    public String lng;
    public String contacts;
    public String telephone;
    public String distance;
    public String descrip;
    public String validDate;
    public String recruitReason;
    public String collectFlag;
    public String workerTypeName;
    public String contractId;
    public String settleType;
    public String settleTypeName;
    public String personNum;
    public String hotFlag;
    public String topFlag;
    public String tags;
    public String evaluateScore;
    public String collectDate;
    public String facePhoto;
    public String viewCount;
    public String userRecruitFlag;
    public String signFlag;
    public String frozen;
    public String frozenDate;
    public String frozenTask;
    public String frozenUser;
}
