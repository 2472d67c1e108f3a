package com.torremex.hccraftsman.model;

/**
 * Evaluation record. The sample id and the times are epoch seconds and milliseconds held as
 * strings.
 */
public class MyEnterpriseEvaluation {
    /**
     * id : 1695516426
     * entId :
     * title : 3313
     * contractId : 2b9e098bb461b6fa789dec8a1e21e7d8
     * evaluate : 5
     * reamker : 666666
     * locationName : 5
     * workTypeName : 电力工
     * salary : 0.0
     * settleTypeName : 1
     * validDate : null
     * payStatus : 已付
     * actualPay : 0.0
     * payDate : null
     * deFlag : 1
     * updateTime : 1695516426000
     * createTime : 1695516426000
     * telephone : str
     * updateBy : null
     * createBy : null
     * endDate : null
     * beEvaluatedUser : 被评价人id
     */

    public String id;
    public String entId; //人员详情id查看评价id
    public String title;//班组长名称
    public String contractId;//企业id
    /**
     * The score arrives as text such as "5", so parse it before arithmetic.
     */
    public String evaluate;
    public String reamker;
    public String locationName;
    public String workTypeName;
    public String salary;
    public String settleTypeName;
    public String validDate;
    public String payStatus;
    public String actualPay;
    public String payDate;
    public String deFlag;
    public String updateTime;
    public String createTime;
    public String userId;
    public String telephone;
    public String updateBy;
    public String createBy;
    public String endDate;
    public String beEvaluatedUser;
}
