/*
 * Holds one saved recruitment posting as public String fields. The fields cover project, pay range
 * and settlement type, location with coordinates and distance, sign-up and sign-in flags, freeze
 * status, pay dates and amounts, and the enterprise. The class has no methods. WorkerCollectModel
 * carries a list of these records. Every value, including coordinates, counts and amounts, is
 * text, so ordering or arithmetic on them needs a parse first.
 */
package com.torremex.hccraftsman.model;

public class WorkerCollect {
    public String id;
    public String projectId;    // 项目id
    public String title;       //招聘标题
    public String salary;      //工资
    public String salaryType;  //工资类型
    public String day;        //天数
    public String locationId;  //招聘地
    public String locationName;  //招聘地
    public String viewCount;    //浏览数
    public String personNum;    //工人人数
    public String telephone;    // 联系电话
    public String mobile;
    public String tags;       // 标签
    public String descrip;   //描述
    public String createBy;
    public String createDate;   // 创建时间
    /**
     * Despite the name, this field is a String, not a long.
     */
    public String createDateToLong;
    public String delFlag;
    public String address;   // 三级地址
    public String validDate;
    public String orderType;
    public String distance;    //距离
    /**
     * Longitude and latitude are separate text fields, kept next to the combined gpsPoString.
     */
    public String lng;
    public String lat;
    public String gpsPoString;
    public String topFlag;    // 数据置顶
    public String userId;   //用户id
    public String signCnt;   //签到数
    public String recruitReason;   //用工原因
    public String recruitFlag;  //报名标识
    public String createUser;
    public String createUserName;
    public String userRecruitFlag;   //是否报名标识
    public String hotFlag;   //是否热门标识
    public String isSign;   //是否签到标识
    public String settleType;  //工资结算方式
    public String settleTypeName; //工资结算方式名称
    public String jobType;
    public String recruitCnt;
    public String frozen;   //招聘冻结状态
    public String frozenDate;    // 冻结时间
    public String frozenTask;   //冻结任务id
    public String frozenUser;  //冻结用户
    public String downPayAmount;
    public String upPayAmount;
    public String workTypeId;
    public String workTypeName;
    public String signFlag; //签到标识
    public String recruitDegree;
    public String recruitAge;
    /**
     * The upper and lower salary bounds are text, and nothing here checks that lower does not
     * exceed upper.
     */
    public String salaryUpper;
    public String salaryLower;
    public String salaryCreateBy;
    public String payDate;  // 发薪日期
    public String endDate;   // 发薪日期 终止
    public String salaryEndDate;
    public String payUserName;
    public String salaryId;
    public String contractId;
    public String appealForm;
    public String salaryAmount;  //工资总额
    public String payStatus;  //发放状态
    public String actualPay; // 发放金额
    public String accountFlag;
    public String workerAge;
    public String entName;
    public String entId;
    public String downPayCount;
    public String upPayCount;
    /**
     * This name differs from invitationCreateDate only by its capital I, so Java treats the two as
     * separate fields that each need setting.
     */
    public String InvitationCreateDate;   //邀请时间
    public String invitationCreateDate;
    public String shoucang;
}
