/*
 * Code and message envelope whose payload is EarthWorkApprovalProcessData.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EarthWorkApprovalProcessModel {

    public int code;
    public String msg;
    public EarthWorkApprovalProcessData data;
}
