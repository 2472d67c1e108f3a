/*
 * Per-unit statistics row with areaFlag and typeFlag, named like the flags of ProjectNode, plus
 * count fields and four status values, all as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectStatisticsCount {
    public String name;
    public String areaFlag;
    public String typeFlag;
    public String lineCnt;
    public String onCnt;
    public String wclCnt;
    public String yclCnt;

    public String status1;
    public String status2;
    public String status3;
    public String status4;
}
