package com.torremex.hccraftsman.emp.empmodel;

/**
 * Statistics row keyed by the day string, with integer counters that start at 0.
 */
public class QualityTrackingStatics {
    public int cnt;
    public String day;
    public int wkq;
    public int ycq;
    public int jcs;
    public int zgs;
    public int ykq;
}
