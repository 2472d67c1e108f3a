package com.torremex.hccraftsman.model;

/**
 * worker is null when absent.
 */
public class NetPersonData{

    public NetPerson worker;
    public String auditStatus;  //是否实名认证状态 （用户） 100未认证 1已认证 2认证失败 3认证不为
}
