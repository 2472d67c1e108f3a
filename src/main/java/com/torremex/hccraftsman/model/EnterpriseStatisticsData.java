/*
 * Wraps a list of EnterpriseStatistics items; list is null until assigned.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseStatisticsData {
    public List<EnterpriseStatistics> list;
}
