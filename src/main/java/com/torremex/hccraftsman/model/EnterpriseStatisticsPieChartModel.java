/*
 * Code and msg, with the EnterpriseStatisticsPieChart entries held as a direct list and no wrapper
 * class.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class EnterpriseStatisticsPieChartModel {
    public int code;
    public List<EnterpriseStatisticsPieChart> data;
    public String msg;
}
