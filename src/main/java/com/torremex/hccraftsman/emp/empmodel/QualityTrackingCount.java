package com.torremex.hccraftsman.emp.empmodel;

/**
 * Tracking summary whose counts and rate are all strings, so numeric use requires parsing.
 */
public class QualityTrackingCount {
    public String cnt;
    public String wcl;
    public String ycl;
    public String ycs;
    public String rate;
}
