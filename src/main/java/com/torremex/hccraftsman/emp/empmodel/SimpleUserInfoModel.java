package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one SimpleUserInfo in data.
 */
public class SimpleUserInfoModel {
    public int code;
    public String msg;
    public SimpleUserInfo data;
}
