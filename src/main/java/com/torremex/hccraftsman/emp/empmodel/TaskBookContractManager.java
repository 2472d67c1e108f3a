/*
 * Contract management record for a task book, carrying taskId, bookId and contractId references,
 * dates, durations, amounts, progress and a series of file or status strings; the second field
 * group adds project, principal, tender and contract details.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TaskBookContractManager {
    public String typeFlag;
    public String areaFlag;

    public String id;
    public String projectCode;
    public String name;
    public String startDate;
    public String contractTime;
    public String surplusTime;
    public String contractEndDate;
    public String fromBook;
    public String remarks;
    public String createById;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String taskId;
    public String bookId;
    public String contractId;
    public String advanceCharge;
    public String wordTrade;
    public String firstAccountinfo;
    public String finalAccountinfo;
    public String general;
    public String finall;
    public String monthCheck;
    public String completed;
    public String extendTime;
    public String conproArchive;
    public String otherFile;

    public String projectSerialNum;
    public String principalName;
    public String principalPhone;
    public String tenderName;
    public String tenderType;
    public String operateUnit;
    public String contractStartDate;
    /**
     * Amounts such as contractMoney and advanceCharge are strings; parse them before adding, since
     * joining "100" and "50" as strings gives "10050", not 150.
     */
    public String contractMoney;
    public String taskInvestmentAmount;
    public String completedFile;
    public String informationPercent;
    public String progress;
    public String contLocation;
    public String selectDept;
    public String materialStringInfo;
}
