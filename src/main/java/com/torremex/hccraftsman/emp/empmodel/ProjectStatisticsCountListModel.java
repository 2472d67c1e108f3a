package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Response envelope whose data is a list of ProjectStatisticsCount rows.
 */
public class ProjectStatisticsCountListModel {
    public int code;
    public String msg;
    public List<ProjectStatisticsCount> data;
}
