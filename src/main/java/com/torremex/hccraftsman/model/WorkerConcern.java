/*
 * Holds one followed user's profile as public String fields. It repeats most of UserInfo's fields
 * but has no username, facePhoto, role, bankNo, teamId or carNumber. The class has no methods, so
 * values pass through exactly as stored.
 */
package com.torremex.hccraftsman.model;

public class WorkerConcern {
     public String id;
     public String birthday;
     public String realName;
     public String phone;
     public String password;
     public String sex;
     public String createDate;
     public String hardware;
     public String officeName;
     public String salaryNum;
     public String zanNum;
     public String headPhoto;
     public String caiNum;
     public String workerStat;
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
}
