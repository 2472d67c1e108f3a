package com.torremex.hccraftsman.model;

public class IsRealseModel {
    public int code;
    /**
     * data is an int and reads 0 when unset.
     */
    public int data;
    public String msg;
    public int getCode() { return code; }
    public int getData() { return data; }
    public String getMsg() { return msg; }
}
