/*
 * Recruit-posting record, used as PayStatusData.netRecruit. It overlaps heavily with NewJobEdit
 * but types some fields differently. viewCount, recruitCnt, signCnt, distance, lat and lng are int
 * here and default to 0, while createUser is a plain String rather than a nested object.
 */
package com.torremex.hccraftsman.model;

public class PayStatus {

    public String id;
    public String projectId;
    public String contractId;
    public String userId;
    public String locationId;
    public String locationName;
    public String title;
    public String workTypeId;
    public String workTypeName;
    public String salary;
    public String salaryType;
    public String salaryId;
    public String salaryCreateBy;
    public String salaryEndDate;
    public String address;
    public String gpsPoint;
    public String personNum;
    public String telephone;
    public String validDate;
    public String descrip;
    public String orderType;
    public String topFlag;
    public String hotFlag;
    public int viewCount;
    public String createDate;
    public String createBy;
    public String createUser;
    public String delFlag;
    public String upPayCount;
    public String upPayAmount;
    public String downPayCount;
    public String downPayAmount;
    public int recruitCnt;
    public int signCnt;
    public String mobile;
    public String recruitReason;
    public String recruitFlag;
    /**
     * Like NewJobEdit, this class has both InvitationCreateDate and a lowercase
     * invitationCreateDate, and Java treats them as separate fields.
     */
    public String InvitationCreateDate;
    public String signFlag;
    public String isSign;
    public String entId;
    public String settleType;
    public String settleTypeName;
    public String netProject;
    public String salaryUpper;
    public String salaryLower;
    public int distance;
    /**
     * As int, lat and lng hold whole numbers only, so any fractional part a coordinate may have
     * cannot be stored here.
     */
    public int lat;
    public int lng;
    public String entName;
    public String invitationCreateDate;
    public String userRecruitFlag;
    public String tags;

}
