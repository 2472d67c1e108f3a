package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one Spray in data.
 */
public class SprayDetailModel {
    public int code;
    public String msg;
    public Spray data;
}
