package com.torremex.hccraftsman.model;

/**
 * Recruitment posting. Every field is a String, including lng, lat and counts, so parse them
 * before any numeric use.
 */
public class MyApplication{

    /**
     * id :
     * orderType : 1
     * locationId : 2
     * project : str
     * workerType : str
     * address : str
     * lng : 0.06450021
     * lat : 0.63160189
     * salary :
     * salaryType : 1(1按月2按天3按小时)
     * contacts :
     * telephone :
     * descrip :
     * validDate : 2023-09-14 09:49:22
     * recruitFlag :
     * recruitCnt : str
     * collectFlag : str
     * signFlag : str
     * signCnt : 0
     * viewCount : 3
     * frozen : 0
     * frozenUser :
     * frozenDate :
     * frozenTask :
     * settleType : 2
     * createUser :
     * createDate : 2023-09-15 09:49:24
     * delFlag : 0
     * createBy :
     * evaluateScore : str
     * topFlag : str
     * userId : 用户id
     * hotFlag : str
     * locationName : str
     * workerTypeName : str
     * recruitReason :
     * settleTypeName : 按月结算
     * personNum : null
     * tags : null
     * gpsPoString : [51.343141497114025,300]
     * userRecruitFlag : "false"
     */
    public String viewCount;//浏览数
    public String userId;
    public String recruitFlag;//是否招人
    public String id;
    public String orderType;
    public String locationId;
    public String project;
    public String workerType;
    public String address;
    public String lng;
    public String lat;
    public String salary;//工资
    /**
     * Sample values: 1 is per month, 2 per day, 3 per hour.
     */
    public String salaryType;
    public String contacts;// 联系人
    public String telephone;//联系方式
    public String descrip;//描述
    public String validDate;//时间
    public String recruitCnt;//招聘人数
    public String collectFlag;
    public String signFlag;
    public String signCnt;//意向
    public String frozen;
    public String frozenUser;
    public String frozenDate;
    public String frozenTask;
    public String settleType;
    public String createUser;
    public String createDate;
    public String delFlag;
    public String createBy;
    public String evaluateScore;
    public String topFlag;
    public String hotFlag;
    public String locationName;
    public String workerTypeName;//工种信息
    public String recruitReason;
    public String settleTypeName;
    public String personNum;
    public String tags;
    /**
     * Kept as raw text such as "[51.34,300]" and not parsed into numbers.
     */
    public String gpsPoString;
    /**
     * The sample shows the quoted text "false", so compare it as a string, not as a boolean.
     */
    public String userRecruitFlag;
    public String collectDate;//收藏信息
    public String contractId;
    public String distance;
    public String facePhoto;

}
