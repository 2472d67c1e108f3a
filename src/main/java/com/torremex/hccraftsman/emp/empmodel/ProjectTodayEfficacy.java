package com.torremex.hccraftsman.emp.empmodel;

/**
 * Today's counts for a project, each held as a string rather than a number.
 */
public class ProjectTodayEfficacy {
    public String zlcnt;
    public String wmcnt;
    public String aqcnt;
    public String attendCnt;
}
