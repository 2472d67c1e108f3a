/*
 * Flat record combining a job posting's fields with its salary, settlement and payment fields, one
 * row of either list in SalaryDetailsData. Amounts, counts and dates are strings, so they must be
 * parsed before arithmetic or comparison.
 */
package com.torremex.hccraftsman.model;

public class SalaryDetails {
    public String id;
    public String recruitFlag;
    public String title;
    public String personNum;
    public String salary;
    public String salaryType;
    /**
     * lng, lat and distance are ints, so they hold whole numbers only; a fractional coordinate
     * such as 116.4 cannot be stored in them.
     */
    public int lng;
    public int lat;
    public int distance;
    public String descrip;
    public String tags;
    public String recruitCnt;
    public String projectId;
    public String netProject;
    public String signCnt;
    public String workTypeId;
    public String workTypeName;
    public String locationName;
    public String contractId;
    public String entName;
    public String signFlag;
    public String settleType;
    public String settleTypeName;
    public String userRecruitFlag;
    public String upPayCount;
    public String topFlag;
    public String payUserName;
    public String hotFlag;
    public String telephone;
    public String mobile;
    public String entId;
    public String recruitReason;
    public String invitationCreateDate;
    public String isSign;
    public String gpsPoint;
    public String address;
    public String viewCount;
    public String salaryLower;
    public String salaryUpper;
    public String payDate;
    public String salaryCreateBy;
    public String salaryAmount;
    public String salaryEndDate;
    public String userId;
    public String orderType;
    public String locationId;
    public String downPayCount;
    public String downPayAmount;
    public String upPayAmount;
    public String salaryId;
    public String validDate;
    public String delFlag;
    public String createDate;
    public String createUser;
    public String createBy;
    public String InvitationCreateDate;
}
