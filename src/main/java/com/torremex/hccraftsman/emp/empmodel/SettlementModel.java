package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one Settlement in data.
 */
public class SettlementModel {
    public int code;
    public String msg;
    public Settlement data;
}
