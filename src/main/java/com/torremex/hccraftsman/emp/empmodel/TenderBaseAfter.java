/*
 * Text record of the tender and contract stage: contract numbers and dates, the tender agent and
 * its head, and a set of check flags. Several check flags sit beside a content field with the same
 * stem, such as checkTenderNotice and tenderNotice. All fields are Strings, so flags documented as
 * 1 yes, 2 no are compared as "1" or "2", and contractPrice must be parsed before use.
 * TenderBaseAfterModel returns one of these as its data.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TenderBaseAfter {



    /**
     * 自主商务 1 是 2否
     */
    public String typeName;
    /**
     * 自主技术1 是 2否
     */
    public String levelName;
    /**
     * 询价单
     */
    public String contract;
    /**
     * 询价资料部
     */
    public String listDeptName;
    /**
     * 询价资料部
     */
    public String checkListDeptName;
    /**
     * 合同金额
     */
    public String contractPrice;
    /**
     * 合同编号
     */
    public String contractCode;
    /**
     * These contract identifiers and dates have no comments. All are unparsed text, and contractId
     * is distinct from contractCode and contractNum.
     */
    public String contractCreateTime;
    public String contractEndDate;
    public String contractId;
    public String contractNum;

    public String contractStartDate;

    public String contractTime;

    /**
     * 招标代理部
     */
    public String agentDeptName;
    /**
     * 招标代理部负责人
     */
    public String agentHeadName;
    /**
     * 负责人联系电话
     */
    public String agentHeadPhone;
    /**
     * 该项目是否需要进行标底编制 编制控制价审定 1是 2否
     */
    public String checkControlPrice;
    /**
     * 是否需要进行标底编制 or 控制价编制
     */
    public String checkListPrice;
    /**
     * 其它招标文件
     */
    public String checkOtherFile;
    /**
     * 该项目相关项目选型 是否需要进行投标策划 编制围网和融资安排
     */
    public String checkRemarks;
    /**
     * 造价选型
     */
    public String checkSelectPrice;
    /**
     * 施工组织收集审核 商务策划分析
     */
    public String checkTenderBusiness;
    /**
     * 招标文件发出
     */
    public String checkTenderNotice;
    /**
     * 设计组收集并审核技术投标书
     */
    public String checkTenderTechno;
    /**
     * 招标文件澄清及发出
     */
    public String checkTenderWay;
    /**
     * 中标通知书 成交通知
     */
    public String checkWinNotice;
    public String controlPrice;
    public String evaluationMethod;
    /**
     * id
     */
    public String id;

    /**
     * 标底编制
     */
    public String listPrice;
    /**
     * 其它招标文件
     */
    public String otherFile;
    /**
     * 参与人
     */
    public String participants;
    /**
     * 选择负责处室
     */
    public String selectBook;
    /**
     * These tender fields have no comments. tenderNotice, tenderTechno, tenderWay and winNotice
     * share stems with the check flags above.
     */
    public String selectDept;
    public String selectPrice;
    public String tenderBusiness;
    public String tenderFile;
    public String tenderLevel;
    public String tenderMode;
    public String tenderNo;
    public String tenderNotice;
    public String tenderTechno;
    public String tenderWay;
    public String winNotice;


}
