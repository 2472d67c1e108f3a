/*
 * Code, msg and payload; items are read as data.list, which throws NullPointerException if data is
 * null.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsClassModel {
    public int code;
    public EnterpriseStatisticsClassData data;
    public String msg;
}
