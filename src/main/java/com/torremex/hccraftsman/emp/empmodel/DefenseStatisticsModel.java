/*
 * Code and message envelope whose payload is the DefenseStatisticsData wrapper.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DefenseStatisticsModel {
    public int code;
    public String msg;
    public DefenseStatisticsData data;
}
