/*
 * Holds one user's profile as public fields with no behaviour. Every value, including counts such
 * as salaryNum, zanNum and caiNum, flags and dates, is kept as a String. UserInfoData embeds it
 * alongside EntInfo and UserWorkerInfo. Nothing here validates or converts the values, so empty or
 * null text passes through unchanged.
 */
package com.torremex.hccraftsman.model;

//用户个人实体对象
public class UserInfo {
    public String id;
    public String birthday;
    public String username;
    public String realName;
    public String phone;
    public String password;
    public String sex;
    public String createDate;
    public String hardware;
    public String officeName;
    public String salaryNum;
    public String zanNum;
    public String facePhoto;
    public String headPhoto;
    public String caiNum;
    public String workerStat;
    public String role;
    /**
     * This is a single String, not a List, so any role entries stay in one text value.
     */
    public String userRoleList;
    public String logStringime;
    public String fingerprString;
    public String jobs;
    public String depaName;
    public String telephone;
    public String type;
    public String entName;
    public String openid;
    public String signPhoto;
    public String recruitId;
    public String recruitTitle;
    public String recruitNum;
    public String sexy;
    public String countarcNum;
    public String blackTask;
    public String blackFlag;
    public String blackTaskUser;
    public String regDate;
    public String regRource;
    public String name;
    public String useFlag;
    public String idcard;
    public String token;
    public String bankNo;
    public String teamId;
    public String carNumber;
}
