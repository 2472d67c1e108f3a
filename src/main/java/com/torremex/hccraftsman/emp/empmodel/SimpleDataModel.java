package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope whose data is a single raw string.
 */
public class SimpleDataModel {
    public int code;
    public String msg;
    public String data;
}
