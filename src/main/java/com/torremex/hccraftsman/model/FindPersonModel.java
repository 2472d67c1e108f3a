package com.torremex.hccraftsman.model;

/**
 * Carries only code and msg, with no payload.
 */
public class FindPersonModel {
    public int code;
    public String msg;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
