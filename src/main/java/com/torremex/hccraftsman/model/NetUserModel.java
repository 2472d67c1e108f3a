/*
 * Response wrapper carrying an int code, a msg string and a NetUserData payload.
 */
package com.torremex.hccraftsman.model;

public class NetUserModel {

    public int code;
    public String msg;
    public NetUserData data;

}
