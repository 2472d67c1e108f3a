package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one QualityTrackingCount in data.
 */
public class QualityTrackingCountModel {
    public int code;
    public String msg;
    public QualityTrackingCount data;
}
