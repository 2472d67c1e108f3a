/*
 * Holds one recruitment posting together with its enrollment state: posting text, location, salary
 * range, counters, contract link and several flags, all as public fields with no logic. Counters
 * such as viewCount, recruitCnt, signCnt, upPayCount and downPayCount are ints, while flags such
 * as signFlag and isSign are text, so tests on the flags are string comparisons.
 */
package com.torremex.hccraftsman.model;

public class EnrollStatus {

    public String delFlag;
    public String createBy;
    public String createDate;
    public String locationId;
    public String signFlag;      //是否报名
    public String invitationCreateDate;
    public String netProject;
    public String recruitReason;
    public String workTypeId;
    public int viewCount;        //浏览人数
    public String mobile;
    public String telephone;
    public String salaryEndDate;
    public String entName;
    public int recruitCnt;       //报名人数
    public String address;
    public String title;
    public String personNum;
    public String isSign;
    public String orderType;
    public String locationName;
    public int signCnt;         //报名数
    public String hotFlag;
    public String descrip;
    public String id;
    /**
     * Coordinates are held as int, while gpsPoint carries a separate text form.
     */
    public int lng;
    public String contractId;   //合同id
    public String entId;
    public String salaryLower;
    public String recruitFlag;
    public String upPayAmount;
    public String distance;        //距离
    public String workTypeName;
    public String tags;
    public String salaryType;
    public int lat;
    /**
     * Separate from invitationCreateDate; the two fields differ only in the case of the first
     * letter, and each is stored on its own.
     */
    public String InvitationCreateDate;
    public String createUser;
    public String salaryCreateBy;
    public String downPayAmount;
    public String projectId;
    public int upPayCount;
    public String salary;
    public String gpsPoint;
    public int downPayCount;
    public String userId;
    public String salaryId;
    public String settleType;
    public String settleTypeName;
    public String topFlag;
    public String salaryUpper;
    public String validDate;
    public String userRecruitFlag;

}
