/*
 * Contract entry holding every value as a public String, including dates, amounts, day counts and
 * status flags. It is listed directly in PostContractModel.data. Unset fields stay null, and
 * callers parse any numbers or dates themselves.
 */
package com.torremex.hccraftsman.model;

public class PostContract {

    public String userId;
    public String startDate;
    public String contractId;
    public String endDate;
    public String salaryType;
    public String payFlag;
    public String path;
    public String userName;
    public String recruitId;
    public String salaryId;
    public String recruitName;
    public String workTypeName;
    public String workTime;
    public String gpsPoint;
    public String createDate;
    public String phone;
    public String status;
    public String idcard;
    public String payStatus;
    public String accountFlag;
    public String payDate;
    public String age;
    public String contractSalary;
    public String address;
    public String contractCode;
    /**
     * attendDay and day are separate fields; nothing here derives one from the other.
     */
    public String attendDay;
    public String contractPayDate;
    public String actualPay;
    public String appealForm;
    public String day;
    public String settleType;
    public String settleTypeName;

}
