/*
 * Integer project counts: a total plus proposed, building, completed and stopped counts.
 */
package com.torremex.hccraftsman.model;

public class ProjectStatisticsPieChart {
    public int projectNum;
    public int projectProposedNum;
    public int projectBuildingNum;
    public int projectCompletedNum;
    public int projectStoppageNum;
}
