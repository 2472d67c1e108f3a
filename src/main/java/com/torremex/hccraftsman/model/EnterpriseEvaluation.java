package com.torremex.hccraftsman.model;

/**
 * Evaluation record with public mutable fields and no accessors. Every value, including amounts,
 * dates, counts and flags, is a String and may be null. Callers must parse numbers and dates
 * themselves.
 */
public class EnterpriseEvaluation {
    public String contractSalary;//合同确定劳务费
        public String actualPay;//实际支付
      /**
       * Both settleTypeName and settleType carry the settlement method. The former sits beside the
       * amount fields, the latter beside the dates.
       */
      public String settleTypeName;//结算方式
     public   String age;
      public String starLevel;//评价分数
      public String description;//评价内容
        public String tagList;//评价标签
        public String appealForm;//整改照片
    public String status;//评价状态
    public String payStatus;//支付状态
    public String contractId;//合同id
    public String salaryId;//工资表id
    public String payDate;//支付日期
    public  String contractPayDate;//合同支付日期
    public String settleType;//结算方式
    public String path;//人脸图片地址
    public String userName;//用户名字
    public String idcard;//身份证
    public String recruitName;// 职位
    public String recruitId;//招工ID
    public String salaryType;//工资结算类型
    public String workTime;//工作时间
    public String workTypeName;//工种
    public String facePhoto;//对比照片
    public String gpsPoint;//签到位置
    public String payFlag;
    public String accountFlag;
    public String contractCode;//合同编号
    public String startDate;//开始时间
    public String endDate;//结束时间
    public String evaluatedId;//被评价人id
    public String userId;//用户id
    public String phone;//手机号
    public  String address;//地址
    public String attendDay;//签到天数
    public String day;//工作天数
    public String createDate;//入场时间
}
