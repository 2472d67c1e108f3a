package com.torremex.hccraftsman.emp.empmodel;

/**
 * Task book record with contract number, estimate, participating units, investment amount, people
 * in charge, completion time, location and file references, plus audit fields. typeFlag and
 * areaFlag share their names with the flags of ProjectNode. All values are strings, so amounts and
 * dates need parsing before use.
 */
public class TaskBook {
    public String typeFlag;
    public String areaFlag;

    public String id;
    public String bookId;
    public String bookName;
    public String bookUrl;
    public String contractNum;
    public String estimate;
    public String designUnit;
    public String projectUnit;
    public String defenceUnit;
    public String taskInvestmentAmount;
    public String downDate;
    public String buildHeadName;
    public String buildHeadPhone;
    public String observationUnit;
    public String taskRemark;
    public String taskDutyOfficer;
    public String checkOtherFile;
    public String remarks;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String delFlag;
    public String projectId;
    public String bureauHeadName;
    public String taskFinishTime;
    public String taskInfo;
    public String taskLocation;
    public String otherFile;
}
