/*
 * Envelope holding a code, a message and one ProjectStatisticsDetailRealName payload.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsDetailRealNameModel {
    public int code;
    public ProjectStatisticsDetailRealName data;
    public String msg;
}
