/*
 * Envelope with a code, a message and a ProjectStatisticsData whose list holds the entries.
 */
package com.torremex.hccraftsman.model;

/*
项目统计相关
 */

public class ProjectStatisticsModel {
    public int code;
    public ProjectStatisticsData data;
    public String msg;
}
