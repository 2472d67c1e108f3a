/*
 * Pairs a date string with an integer count, one entry in a list of such points.
 */
package com.torremex.hccraftsman.model;

/*
项目统计相关
 */

public class ProjectStatisticsDetailAttence {
    public String date;
    public int count;
}
