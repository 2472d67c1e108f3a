/*
 * Holds the list of ProjectStatistics entries carried as the data of ProjectStatisticsModel.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class ProjectStatisticsData {
    public List<ProjectStatistics> list;
}
