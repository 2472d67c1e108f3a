/*
 * Plain holder for one user's account and profile details: identity, contact, employer, team,
 * counters, flags and timestamps. Every field is a public String, the numeric counts included, so
 * callers must parse those values before doing any arithmetic on them.
 */
package com.torremex.hccraftsman.model;

public class CreateUser {

    public String birthday;
    public String id;
    public String officeName;
    public String name;
    public String password;
    public String type;
    public String sex;
    public String openid;
    public String token;
    public String phone;
    public String jobs;
    public String salaryNum;         //工资数量
    public String zanNum;            //点赞数
    public String recruitTitle;
    public String recruitNum;
    public String blackTask;
    public String blackTaskUser;
    public String regRource;
    public String recruitId;
    /**
     * Held as text rather than a boolean, so any blacklist test has to compare strings.
     */
    public String blackFlag;     //是否黑名单
    public String regDate;       //注册日期
    public String entName;
    public String countarcNum;     //报名数
    public String depaName;        //部门名字
    public String workerStat;   // 员工状态
    public String caiNum;       //采纳数
    public String signPhoto;
    public String fingerprString;   //指纹数据
    public String sexy;
    public String logStringime;
    public String realName;
    public String headPhoto;
    public String useFlag;
    public String idcard;
    public String teamId;
    public String telephone;
    public String userRoleList;
    public String hardware;
    public String createDate;    //创建时间
}
