/*
 * Code and message envelope whose payload is a MonitorList, not DustMonitorData.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DustMonitorModel {

    public int code;
    public String msg;
    public MonitorList data;
}
