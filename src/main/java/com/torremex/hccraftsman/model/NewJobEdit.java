/*
 * Flat recruit-posting record, reached as NewJobEditData.netRecruit inside NewJobEditModel. Every
 * field is a public String except createUser, which nests a CreateUser object. Counts, amounts,
 * flags and coordinates therefore arrive as text, and callers must parse them before arithmetic or
 * comparison. Unset fields stay null.
 */
package com.torremex.hccraftsman.model;

public class NewJobEdit {

    public String id;
    public String projectId;
    public String contractId;
    public String userId;
    public String locationId;
    public String locationName;
    public String title;
    public String workTypeId;
    public String salaryUpper;
    public String salaryLower;
    public String salary;
    public String salaryType;
    public String salaryId;
    public String salaryCreateBy;
    public String salaryEndDate;
    public String address;
    public String personNum;
    public String telephone;
    public String endDate;
    public String validDate;
    public String descrip;
    public String orderType;
    public String topFlag;
    public String hotFlag;
    public String viewCount;
    public String createDate;
    public String createBy;
    public String delFlag;
    public String upPayCount;
    public String upPayAmount;
    public String recruitCnt;
    public String frozenDate;
    public String frozenUser;
    public String frozenTask;
    public String frozen;
    public String signCnt;
    public String mobile;
    public String recruitReason;
    public String day;
    public String recruitAge;
    public String workerAge;
    public String recruitDegree;
    /**
     * InvitationCreateDate and invitationCreateDate are two distinct fields because Java names are
     * case-sensitive. A by-name mapper fills only the one whose spelling matches its key.
     */
    public String InvitationCreateDate;
    public String invitationCreateDate;
    public String signFlag;
    public String isSign;
    public String entId;
    public String settleType;
    public String settleTypeName;
    public String salaryAmount;
    public String payDate;
    public String entName;
    public String tags;
    public String userRecruitFlag;
    public String gpsPoString;
    public String recruitFlag;
    public String jobType;
    public String workTypeName;
    public String shoucang;
    public String appealForm;
    public String actualPay;
    public String downPayCount;
    public String downPayAmount;
    public String distance;
    /**
     * lng and lat are strings here but int in PayStatus, so the same keys map to different types
     * across these models.
     */
    public String lng;
    public String lat;
    public String createDateToLong;
    /**
     * The only nested object in this class. It stays null unless something assigns it.
     */
    public CreateUser createUser;
    public String createUserName;

    public String payStatus;
    public String payUserName;
    public String accountFlag;
}
