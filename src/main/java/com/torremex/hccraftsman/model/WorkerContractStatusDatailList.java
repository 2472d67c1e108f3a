/*
 * Plain contract detail row, with pay, dates and contract status all held as Strings.
 */
package com.torremex.hccraftsman.model;

public class WorkerContractStatusDatailList {
    public String recruitId;
    public String accountFlag;
    public String salaryType;
    public String day;
    public String settleType;
    public String actualPay;
    public String contractSalary;
    public String createDate;
    public String payDate;
    public String endDate;
    public String startDate;
    public String payStatus;
    public String salaryId;
    public String contractId;
    public String contractStatus;
    public String userId;
    public String workTime;
}
