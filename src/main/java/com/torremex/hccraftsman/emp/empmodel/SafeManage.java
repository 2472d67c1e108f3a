package com.torremex.hccraftsman.emp.empmodel;

/**
 * Safety management issue record holding the reporter and report date, classification and problem
 * type, approval and status flags, location, responsible party and picture URLs; all fields are
 * strings.
 */
public class SafeManage {
    public String id;
    public String projectId;
    public String reportBy;
    public String reportDate;
    public String type;
    public String remarks;
    public String classify;
    public String problemType;
    public String problemTypeValue;
    public String apprFlag;
    public String presentHandler;
    public String descs;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String status;
    public String processId;
    public String locationDesc;
    public String readFlag;
    public String reportName;
    /**
     * A single string, so several pictures, if present, are packed into it in a format this class
     * does not define.
     */
    public String picUrls;
    public String dutyId;
    public String dutyName;
    public String projectName;
    public String priority;
    public String happenDate;
    public String floor;
}
