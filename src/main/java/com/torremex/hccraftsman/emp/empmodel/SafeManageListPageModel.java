package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response envelope carrying one SafeManageListPageData in data.
 */
public class SafeManageListPageModel {
    public int code;
    public String msg;
    public SafeManageListPageData data;
}
