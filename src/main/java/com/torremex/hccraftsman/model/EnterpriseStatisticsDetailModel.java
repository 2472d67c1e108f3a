/*
 * Code and msg, with a single EnterpriseStatisticsDetail as data rather than a list.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsDetailModel {
    public int code;
    public EnterpriseStatisticsDetail data;
    public String msg;
}
