package com.torremex.hccraftsman.emp.empmodel;

/**
 * Stage-level task book record that repeats most TaskBook fields, has no estimate field, and adds
 * contractId, entId, taskAddress and other; every value is a string, so amounts and dates need
 * parsing.
 */
public class TaskBookStageBook {
    public String typeFlag;
    public String areaFlag;

    public String id;
    public String bookId;
    public String bookName;
    public String bookUrl;
    public String contractId;
    public String contractNum;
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
    public String entId;
    public String bureauHeadName;
    public String taskFinishTime;
    public String taskInfo;
    public String taskLocation;
    public String otherFile;

    /**
     * Only this class, not TaskBook, carries taskAddress and other, so code converting between the
     * two must handle them separately.
     */
    public String taskAddress;
    public String other;
}
