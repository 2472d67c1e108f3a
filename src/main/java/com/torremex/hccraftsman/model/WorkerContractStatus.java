/*
 * Holds one contract row as public String fields: project and enterprise names, pay terms and
 * status, contract path and code, worker contact details, and evaluation counts. The block marked
 * for the PDF template holds the name, hand-print photo and identity card number for each of the
 * two contract parties. No field is typed beyond String, so dates, amounts and coordinates stay as
 * text.
 */
package com.torremex.hccraftsman.model;

public class WorkerContractStatus { //合同管理
    public String attendDay;     //进场日期
    public String accountFlag;
    public String workerTypeName;    // 工种类型名称
    public String name;     //企业名
    public String userName;  // 老板
    public String day;
    public String workerName;
    public String switching;
    public String projectName; //工程名
    public String contractSalary; //合同工资
    public String appealForm;
    public String salaryId;
    public String contractId;
    public String path;  //合同路径
    public String workTypeName;         // 工种
    public String type;
    /**
     * salary and money both hold pay text, and nothing in this class links the two.
     */
    public String salary;  //工资
    public String money;   //工资
    public String address;//工程地址
    public String recruitName;  //工程名
    public String actualPay;
    public String payStatus;
    public String salaryType;
    public String settleType;
    public String settleTypeName;
    public String payDate;
    public String createDate;
    public String startDate;
    public String status;
    public String contractUrl;
    public String id;
    /**
     * endDate and endTime are separate fields, and this class keeps no relation between them.
     */
    public String endDate;
    public String contractCode;
    public String endTime;    //终止时间

    public String startTime;
    public String payAmount;
    public String payFlag;
    public String userId;
    public String phone;    //工人手机号
    public String age;
    public String idcard;

    //pdf模板所需信息----s
    public String jfName;   //甲方名称(用工企业/项目经理)
    public String jfFacePhoto; //甲方法人手印
    public String jfIdcard;   //甲方工地管理人身份证号
    public String yfName;  // 乙方名称（分包班组或个体工人）
    public String yfFacePhoto;   //乙方负责人手印
    public String yfIdcard;    //乙方负责人身份证号
    //pdf模板所需信息----e

    public String dayPrice;      //日酬

    public String workTime;  //工作时间
    public String workAddress; //施工地址
    public String gpsPoint;    //坐标

    public String post;  // 工种
    public String recruitId;
    public String recruitUserId;   //招聘人的id
    public String contractPayDate;    //合同预计发薪时间
    public String evaluatedCnt;    //评价的数量
    public String evaluatedId;
}
