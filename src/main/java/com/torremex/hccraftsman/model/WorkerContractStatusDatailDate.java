/*
 * Plain pay row record. day and shouldPay are int, so they read 0 when unset.
 */
package com.torremex.hccraftsman.model;

public class WorkerContractStatusDatailDate {
    public String id;
    public String recruitId;
    public String userId;
    public String salaryType;
    public String createDate;
    public String createBy;
    public int day;
    public int shouldPay;
    public String actualPay;
    public String startDate;
    public String endDate;
    public String payStatus;
    public String payReason;
}
