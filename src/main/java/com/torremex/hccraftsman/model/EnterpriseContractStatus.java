/*
 * Holds one recruitment posting seen from the enterprise side. It has the same field names as
 * EnrollStatus, but three of them have different types: distance is an int here, while upPayCount
 * and downPayCount are text. Code that copies values between the two classes therefore has to
 * convert those three fields instead of assigning them directly.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseContractStatus {

    public String delFlag;
    public String createBy;
    public String createDate;
    public String locationId;
    public String signFlag;
    public String invitationCreateDate;
    public String netProject;
    public String recruitReason;
    public String workTypeId;
    public int viewCount;
    public String mobile;
    public String telephone;
    public String salaryEndDate;
    public String entName;
    public int recruitCnt;
    public String address;
    public String title;
    public String personNum;
    public String isSign;
    public String orderType;
    public String locationName;
    public int signCnt;
    public String hotFlag;
    public String descrip;
    public String id;
    public int lng;
    public String contractId;
    public String entId;
    public String salaryLower;
    public String recruitFlag;
    public String upPayAmount;
    /**
     * An int here, but text in EnrollStatus.
     */
    public int distance;
    public String workTypeName;
    public String tags;
    public String salaryType;
    public int lat;
    /**
     * Separate from invitationCreateDate; the two names differ only in the case of the first
     * letter.
     */
    public String InvitationCreateDate;
    public String createUser;
    public String salaryCreateBy;
    public String downPayAmount;
    public String projectId;
    public String upPayCount; //日上班人数
    public String salary;
    public String gpsPoint;
    public String downPayCount;
    public String userId;
    public String salaryId;
    public String settleType;
    public String settleTypeName;
    public String topFlag;
    public String salaryUpper;
    public String validDate;
    public String userRecruitFlag;


}
