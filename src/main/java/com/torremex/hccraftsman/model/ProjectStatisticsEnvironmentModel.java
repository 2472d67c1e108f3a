/*
 * Envelope holding a code, a message and one ProjectStatisticsEnvironment payload.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsEnvironmentModel {
    public int code;
    public ProjectStatisticsEnvironment data;
    public String msg;
}
