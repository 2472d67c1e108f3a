/*
 * Record nested as netEvaluated inside LookEnterpriseEvaluation and listed in
 * MyEvaluationModel.data; it has only public String fields and no logic.
 */
package com.torremex.hccraftsman.model;

public class MyEvaluation {
    public String id;
    public String title;
    public String contractId;  // 项目id
    /**
     * Text even when numeric, so compare it as a string or parse it first.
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
    public String beEvaluatedUser;//被评价人id

}
