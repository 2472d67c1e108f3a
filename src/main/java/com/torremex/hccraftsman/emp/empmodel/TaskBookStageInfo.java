/*
 * Plain holder for one task book's stage details: the departments taking part, their heads and
 * phone numbers, the contract it belongs to, and audit fields. Every field is a public String with
 * no logic, so flags arrive as text and must be compared as strings, e.g. "1".equals(delFlag). The
 * sample in TaskBookStageModel shows these keys nested under taskBookInfo.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TaskBookStageInfo {

    /**
     * 设计勘察资料
     */
    public String checkDrawingdeptname;
    /**
     * 设计勘察资料
     */
    public String checkDesigndeptname;
    /**
     * 设计勘察资料
     */
    public String checkSurveydeptname;
    /**
     * 设计勘察资料
     */
    public String checkDefencedeptname;
    /**
     * 设计勘察资料
     */
    public String checkEstimate;
    /**
     * 设计勘察资料
     */
    public String checkOtherfile;
    /**
     * 制图部
     */
    public String drawingDeptName;
    /**
     * 设计部
     */
    public String designDeptName;
    /**
     * 勘察部
     */
    public String surveyDeptName;
    /**
     * 预算部
     */
    public String estimate;
    /**
     * 防腐部
     */
    public String defenceDeptName;
    /**
     * 其它相关资料
     */
    public String otherFile;
    /**
     * 主任(室)办公电话
     */
    public String bureauHeadPhone;
    /**
     * 主任(室)名
     */
    public String bureauHeadName;
    /**
     * 制图部负责人姓名
     */
    public String drawingHeadName;
    /**
     * 制图部负责人联系电话
     */
    public String drawingHeadPhone;
    /**
     * 设计部负责人姓名
     */
    public String designHeadName;
    /**
     * 设计部负责人联系电话
     */
    public String designHeadPhone;
    /**
     * 勘察部负责人姓名
     */
    public String surveyHeadName;
    /**
     * 勘察部负责人联系电话
     */
    public String surveyHeadPhone;
    /**
     * 防腐部负责人姓名
     */
    public String defenceHeadName;
    /**
     * 防腐部负责人联系电话
     */
    public String defenceHeadPhone;
    /**
     * Own key of this record. The sample sends it as an empty string, so a non-null id does not by
     * itself mean it is set.
     */
    public String id;
    /**
     * 合同ID
     */
    public String contractId;
    /**
     * 任务书所在地
     */
    public String taskLocation;
    /**
     * 作业负责人
     */
    public String taskDutyOfficer;
    /**
     * Audit fields are kept as unparsed text, and nothing here converts the dates.
     */
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    /**
     * 逻辑删除标记（0：显示；1：隐藏）
     */
    public String delFlag;

}
