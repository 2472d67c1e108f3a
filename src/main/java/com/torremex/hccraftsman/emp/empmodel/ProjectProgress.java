/*
 * Progress report for a project module, holding current and planned progress, the earlier value of
 * each, the describing user and attached picture and file URLs; every value is kept as a string.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class ProjectProgress {
    public String id;
    public String moduleId;
    public String procDetailId;
    public String describe;
    public String createBy;
    public String createDate;
    public String picUrl;
    public String fileUrl;
    public String progress;
    public String planProgress;

    public String lastProgress;
    public String lastPlanProgress;

    public String createUserName;
}
