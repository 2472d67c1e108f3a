package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one SafeManageDetailData in data.
 */
public class SafeManageDetailModel {
    public int code;
    public String msg;
    public SafeManageDetailData data;
}
