/*
 * Holds one project's safety-management record, with its name and GPS point, plus the two
 * empAnalysisCount lists jldw and sgdw.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * @desc 安全管理
 */
public class AnalysisSafeManage
{
    public String status;
    public String id;
    public String projectName;
    public String gpsPoint;
    public List<empAnalysisCount> jldw;
    public List<empAnalysisCount> sgdw;
}
