package com.torremex.hccraftsman.model;

public class HasCarModel {
    public int code;
    /**
     * An unset data stays false, so a missing value reads the same as false.
     */
    public boolean data;
    public String msg;
    public int getCode() { return code; }
    public boolean isData() { return data; }
    public String getMsg() { return msg; }
}
