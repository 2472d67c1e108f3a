/*
 * Holds one worker's record as public fields: identity card data, bank details, job and team, pay,
 * evaluation counts and site attendance dates. Apart from vaccineStatus, every field is a String,
 * so dates, ages, amounts and flags such as confirmFlag arrive as text. UserInfoData embeds this
 * type as its worker field. The class has no methods, so nothing checks formats or keeps related
 * fields consistent.
 */
package com.torremex.hccraftsman.model;

public class UserWorkerInfo {
    public String selectTime;
    public String entered;
    public String id;
    public String name;
    public String sex;
    public String nation;
    public String idcard;
    public String address;
    public String grantOrg;
    public String contractId;
    public String recruitId;             //招工实体
    public String recruitTitle;
    public String idcardStartDate;   //签发日期
    public String idcardEndDate;     //失效日期
    public String idcardPhoto;       //身份证正面
    public String idcardBackPhoto;   //身份证反面
    public String bankNo;
    public String bankType;
    public String handPhoto;         //手持身份证照
    public String phone;
    public String jobType;
    public String contract;           //是否签订合同
    public String team;
    public String cityId;
    public String workerType;
    public String classMinute;
    public String className;
    public String classId;
    public String status;
    public String createDate;
    public String score;
    public String signType;
    public String signPhoto;
    public String subBankNoTime;
    /**
     * Age is text here, so comparing or computing with it needs a parse first.
     */
    public String age;
    public String ageType;           // 是否满1年
    public String cultureLevelType;
    public String politicsType;
    public String workTypeId;
    public String workerDegree;
    public String workYears;
    public String isRealy;
    public String facePhoto;
    public String headPhoto;
    public String oldIdcard;
    public String oldName;
    public String mobile;
    public String confirmFlag;       // 0是未确认，1是已确认
    public String vaccine;     //疫苗状态(0未打1已打)
    /**
     * This is a primitive boolean, so it is false until set and can never be null. Nothing in this
     * class keeps it in step with the vaccine String above.
     */
    public boolean vaccineStatus;     //疫苗状态
    public String evaluated;   //已评价数
    public String netEvaluated;//未评价数
    public String follow;
    public String inviteFlag;
    public String recruitFlag;
    public String payStatus;
    /**
     * Both pay amounts are Strings, so any difference between them has to be parsed and computed
     * elsewhere.
     */
    public String actualPay;//实付金额
    public String paidPay;//已付金额
    public String gpsPoString;
    public String workerName;
    public String workerStat;
    public String drawAmount;
    public String userId;
    public String wid;
    /**
     * Attendance start and end are text, and no ordering between them is enforced here.
     */
    public String attendStartDate; //进场开始时间
    public String attendEndDate;   //进场结束时间
    public String beEvaluatedUser;
    public String netRecruit;
    public String projectId;
    public String salaryId;
    public String payType;
    public String updateFace;
    public String workTypeName;
    public String faceContent;
}
