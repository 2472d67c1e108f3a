/*
 * Envelope holding a code, a message and one ProjectStatisticsPieChart payload.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsPieChartModel {
    public int code;
    public ProjectStatisticsPieChart data;
    public String msg;
}
