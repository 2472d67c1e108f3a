/*
 * Code, msg and an EnterpriseStatisticsDetailProjectData; items are reached through data.list.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsDetailProjectModel {
    public int code;
    public EnterpriseStatisticsDetailProjectData data;
    public String msg;
}
