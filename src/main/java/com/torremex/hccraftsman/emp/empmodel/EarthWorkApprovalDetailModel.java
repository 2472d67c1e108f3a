/*
 * Code and message envelope around a single EarthWorkApproval detail.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EarthWorkApprovalDetailModel {

    public int code;
    public String msg;
    public EarthWorkApproval data;
}
