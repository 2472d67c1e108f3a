package com.torremex.hccraftsman.model;

/**
 * entId, updateBy and createBy are Object because the sample sends null. Their runtime type
 * depends on the JSON that arrives.
 */
public class MyLookEe {

    /**
     * id : 1696986277
     * entId : null
     * title : 余额
     * contractId : ee189fb85bc1c0365bc33a8145dcf3ec
     * evaluate : null
     * reamker :
     * locationName : 北京市/市辖区/东城区
     * workTypeName : 电力工
     * salary : 0.0
     * settleTypeName :
     * validDate : null
     * payStatus : 已付
     * actualPay : 22.0
     * payDate : null
     * deFlag : 0
     * updateTime : 1696986277000
     * createTime : 1696986277000
     * updateBy : null
     * createBy : null
     * endDate : null
     * beEvaluatedUser : 172.0
     */

    public String id;
    public Object entId;
    public String title;
    public String contractId;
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
    public Object updateBy;
    public Object createBy;
    public String endDate;
    /**
     * The sample sends a numeric-looking value, 172.0, so do not assume an id format.
     */
    public String beEvaluatedUser; //班组长id
}
