/*
 * Code and message envelope whose payload is the EarthWorkApprovalData list wrapper.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EarthWorkApprovalModel {

    public int code;
    public String msg;
    public EarthWorkApprovalData data;
}
