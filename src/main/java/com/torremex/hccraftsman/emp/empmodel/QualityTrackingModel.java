package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one QualityTrackingData in data.
 */
public class QualityTrackingModel {
    public int code;
    public String msg;
    public QualityTrackingData data;
}
