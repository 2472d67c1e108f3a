/*
 * Wraps a list of EnterpriseStatisticsDetailProject items; list is null until assigned.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseStatisticsDetailProjectData {
    public List<EnterpriseStatisticsDetailProject> list;
}
