/*
 * One pay record for a recruitment and user over a start-to-end period, with should-pay and
 * actual-pay amounts kept as strings.
 */
package com.torremex.hccraftsman.model;

public class SettlementWage {
    public String id;
    public String recruitId;
    public String userId;
    public String startDate;
    public String endDate;
    public String day;
    public String salaryType;
    public String settleType;
    public String actualPay;
    public String shouldPay;
    public String payStatus;
    public String payReason;
    public String createDate;
    public String createBy;
}
