/*
 * Wraps one UserInfoData payload with an integer code and a message.
 */
package com.torremex.hccraftsman.model;

public class UserInfoModel {
    public int code;
    public String msg;
    public UserInfoData data;
}
