/*
 * Text-only record of one contract or project: the people in charge and their phones, codes,
 * money, dates, file lists and audit fields. It is the element type of TaskContractAllData.list
 * and TaskContractModel.data, and the single payload of TaskContractLookModel.data. Every field is
 * a String, so amounts such as contractMoney and taskInvestmentAmount, and values such as
 * surplusTime, must be parsed before arithmetic. An empty or absent value has to be handled before
 * parsing.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TaskContract {

    /**
     * 项目主任
     */
    public String projectDirector;
    /**
     * 项目经理
     */
    public String projectManager;
    /**
     * 主任电话
     */
    public String directorPhone;
    /**
     * 经理电话
     */
    public String managerPhone;
    /**
     * 是否跨区县数据标识：1表示是跨区合同，job_book_base表的ID列为合同ID
     */
    public String areaFlag;
    /**
     * Row key of this record, distinct from the taskId field below.
     */
    public String id;
    /**
     * 合同ID
     */
    public String taskId;
    /**
     * 项目编号
     */
    public String projectCode;
    /**
     * 项目名称
     */
    public String name;
    /**
     * 项目地址
     */
    public String contLocation;
    /**
     * 项目负责部
     */
    public String typeFlag;
    /**
     * 合同金额标识
     */
    public String selectDept;
    /**
     * 合同金额
     */
    public String contractMoney;
    /**
     * 合同开始日期
     */
    public String contractStartDate;
    /**
     * 已设计勘察部
     */
    public String fromBook;
    /**
     * 操作人员
     */
    public String operateUnit;
    /**
     * 项目负责人Id
     */
    public String principalId;
    /**
     * 项目负责人
     */
    public String principalName;
    /**
     * 数据操作标识
     */
    public String general;
    /**
     * 月度检查标识
     */
    public String monthCheck;
    /**
     * 项目编号
     */
    public String projectSerialNum;
    /**
     * 工期流逝
     */
    public String progress;
    /**
     * 任务金额（合同金额、设计勘察金额）
     */
    public String  taskInvestmentAmount;
    /**
     * 剩余天数
     */
    public String surplusTime;
    /**
     * 预预算文件
     */
    public String bookId;
    /**
     * 预算文件名
     */
    public String bookName;
    /**
     * 合同工期
     */
    public String contractTime;
    /**
     * 招标名称
     */
    public String tenderName;
    /**
     * 招投标类型标识
     */
    public String tenderType;
    /**
     * 公司地址
     */
    public String companyAddress;
    /**
     * 公司电话
     */
    public String companyPhone;
    /**
     * 开始时间
     */
    public String startDate;


    /**
     * End of the contract term, held as unparsed text like contractStartDate.
     */
    public String contractEndDate;



    /**
     *竣工文件
     */
    public String completedFile;
    /**
     *施工类档案资料（施工组织设计
     */
    public String conproArchive;
    /**
     * finall, like the file fields around it, is stored exactly as received, with no check of its
     * content.
     */
    public String finall;

    /**
     *进料报告单
     */
    public String materialStringInfo;
    /**
     *物料编码维护单
     */
    public String wordTrade;
    /**
     * otherFile is a separate field from the file fields above and is not merged with them.
     */
    public String otherFile;
    /**
     *延长工期
     */
    public String extendTime;
    /**
     *是否完工
     */
    public String completed;
    /**
     *分值占比
     */
    public String fundProportion;

    /**
     *首期资料信息
     */
    public String firstAccountinfo;

    /**
     *竣工资料信息
     */
    public String finalAccountinfo;
    /**
     *预支费用
     */
    public String advanceCharge;
    /**
     *备注
     */
    public String remarks;

    /**
     * Audit fields are held as text. createById is a separate field from createBy.
     */
    public String createById;

    public String createBy;

    public String createDate;

    public String updateBy;

    public String updateDate;


}
