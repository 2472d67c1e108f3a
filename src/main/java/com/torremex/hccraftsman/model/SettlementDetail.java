/*
 * Settlement record for one worker on one recruitment, covering contract, period, attendance, pay
 * and status fields. contractSalary is the only double; actualPay, attendDay and the other figures
 * are strings, so compare or sum them only after parsing.
 */
package com.torremex.hccraftsman.model;

public class SettlementDetail {
    public String userId;
    public String userName;
    public String recruitId;
    public String recruitName;
    public String day;
    public String workTypeName;
    public double contractSalary;
    public String salaryType;
    public String workerDegree;
    public String salaryId;
    public String settleType;
    public String startDate;
    public String endDate;
    public String contractId;
    public String payDate;
    public String workTime;
    public String actualPay;
    public String status;
    public String contractCode;
    public String path;
    public String evaluatedId;
    public String facePhoto;
    public String age;
    public String phone;
    public String idcard;
    public String createDate;
    public String attendDay;
    public String address;
    public String appealForm;
    public String payStatus;
    public String payFlag;
    public String accountFlag;
    public String gpsPoint;
    public String settleTypeName;
    public String contractPayDate;
}
