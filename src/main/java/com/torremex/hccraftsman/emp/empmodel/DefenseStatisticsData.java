/*
 * Wraps DefenseStatistics entries in one list field named list.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class DefenseStatisticsData {
    public List<DefenseStatistics> list;
}
