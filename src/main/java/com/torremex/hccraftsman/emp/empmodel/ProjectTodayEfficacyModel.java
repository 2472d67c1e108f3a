package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one ProjectTodayEfficacy in data.
 */
public class ProjectTodayEfficacyModel {
    public int code;
    public String msg;
    public ProjectTodayEfficacy data;
}
