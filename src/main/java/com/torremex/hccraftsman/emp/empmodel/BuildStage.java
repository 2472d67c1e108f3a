package com.torremex.hccraftsman.emp.empmodel;

/**
 * Document record for a construction stage; each document field is paired with a check field.
 */
public class BuildStage
{
    /**数据唯一ID*/
	public String id;
	/** 合同编号 */
    public String contractId;
	/** 合同起始时间 */
    public String contractStartDate;
	/** 合同结束时间 */
    public String contractEndDate;
	/** 合同期限 */
    public String contractTime;
	/** 资料报审起始时间 */
    public String startDate;
	/** 进度计划 */
    public String schedulePlan;
	/** 节点控制计划 */
    public String nodePlan;
	/** 本月形象进度和工程量完成情况 */
    public String monthProgress;
	/** 下月施工计划 */
    public String nextPlan;
	/** 建筑工程施工许可证 */
    public String buildPermit;
	/** 建筑工程施工许可证是否有误 */
    public String checkBuildPermit;
	/** 临建、管线许可证 */
    public String contactLetter;
	/** 临建、管线许可证是否有误 */
    public String checkContactLetter;
	/** 中标通知书 */
    public String notice;
	/** 中标通知书是否有误 */
    public String checkNotice;
	/** 工程报量及付款申请 */
    public String amountAppr;
	/** 工程报量及付款申请 是否有误 */
    public String checkAmountAppr;
	/** 施工员上岗证 */
    public String operation;
	/** 施工员上岗证是否有误 */
    public String checkOperation;
	/** 安全员上岗证 */
    public String wagePay;
	/** 安全员上岗证是否有误 */
    public String checkWagePay;
	/** 三方联查表 */
    public String mapReport;
	/** 三方联查表是否有误 */
    public String checkMapReport;
	/** 履约逾期违约金交纳证明 */
    public String inspection;
	/** 履约逾期违约金交纳证明是否有误 */
    public String checkInspection;
	/** 返工整改罚单及整改回复 */
    public String remake;
	/** 返工整改罚单及整改回复是否有误 */
    public String checkRemake;
	/** 处罚单和罚款单 */
    public String punish;
	/** 处罚单和罚款单是否有误 */
    public String checkPunish;
	/** 移交单证 */
    public String transfer;
	/** 移交单证是否有误 */
    public String checkTransfer;
	/** 其它资料 */
    public String other;
	/** 其它资料是否有误 */
    public String checkOther;
	/** 其它资料文件路径 */
    public String otherFile;
	/** 资料交付 */
    public String deliver;
	/** 资料交付是否有误 */
    public String checkDeliver;
    /**
     * These three fields have no comment of their own; the other auditor fields are split into
     * first review and last review.
     */
    public String auditorDeptName;
    public String auditorHeadName;
    public String auditorHeadPhone;
	/** 初审核查部门负责人 */
    public String auditorFirstHeadName;
	/** 初审核查部门负责人联系号码 */
    public String auditorFirstHeadPhone;
	/** 复审部门 */
    public String auditorLastDeptName;
	/** 复审部门负责人 */
    public String auditorLastHeadName;
	/** 复审部门负责人联系号码 */
    public String auditorLastHeadPhone;
	/** 初审部门 */
    public String auditorFirstDeptName;
}
