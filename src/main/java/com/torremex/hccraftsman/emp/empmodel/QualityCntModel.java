package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one QualityCnt in data.
 */
public class QualityCntModel {
    public int code;
    public String msg;
    public QualityCnt data;
}
