package com.torremex.hccraftsman.model;

/**
 * Envelope holding a code, a message and a SalaryDetailsData with both row lists.
 */
public class SalaryDetailsModel {
    public int code;
    public SalaryDetailsData data;
    public String msg;
}
