/*
 * Envelope holding a code, a message and one ProjectStatisticsDevice payload.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsDeviceModel {
    public int code;
    public ProjectStatisticsDevice data;
    public String msg;
}
