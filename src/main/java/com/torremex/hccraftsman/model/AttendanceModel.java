package com.torremex.hccraftsman.model;

/**
 * Response envelope with an int code, message text and an AttendanceData payload.
 */
public class AttendanceModel {
    public int code;
    public String msg;
    public AttendanceData data;
}
