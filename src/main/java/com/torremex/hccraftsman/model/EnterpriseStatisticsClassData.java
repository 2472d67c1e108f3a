/*
 * Holds the list of EnterpriseStatisticsClass items; list is null until assigned.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseStatisticsClassData {
    public List<EnterpriseStatisticsClass> list;
}
