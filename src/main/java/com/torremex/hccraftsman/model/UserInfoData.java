/*
 * Groups the enterprise, user and worker records with a worker type name.
 */
package com.torremex.hccraftsman.model;

public class UserInfoData {
    public EntInfo ent;// 企业信息
    public UserInfo user;// 用户信息
    public UserWorkerInfo worker;// 工人信息
    public String workerTypeName;
}
