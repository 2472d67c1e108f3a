/*
 * Code, msg and an EnterpriseStatisticsData; items are reached through data.list.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsModel {
    public int code;
    public EnterpriseStatisticsData data;
    public String msg;
}
