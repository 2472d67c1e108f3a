/*
 * Plain record of one pay entry, with dates, amounts and pay status stored as Strings.
 */
package com.torremex.hccraftsman.model;

public class WagesDetails {

    public String id;
    public String salaryType;
    public String payDate;
    public String userId;
    public String recruitId;
    public String createBy;
    public String createDate;
    public String day;
    /**
     * shouldPay and actualPay are both text and are not compared here.
     */
    public String shouldPay;
    public String actualPay;
    public String startDate;
    public String endDate;
    public String payStatus;
    public String payUser;
    public String payUserName;
    public String payReason;

}
