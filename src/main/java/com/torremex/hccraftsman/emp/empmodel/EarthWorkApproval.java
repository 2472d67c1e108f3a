/*
 * One record shared by the list, detail and signing views of an earthwork fill approval, with
 * fields grouped under the comment that names each view. status sits beside a statusStr string,
 * and the single processUserId sits beside the plural processUserIds and processUserNames.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EarthWorkApproval {

    // 列表(分页)
    public String id;
    public String reportUser;
    public String reportDate;
    public String fillProject;
    public String fillNum;
    public String fillQuantity;

    // 详情
    public String fillStartTime;
    public String fillEndTime;
    public String messageType;
    public String canGoOn;
    public String remark;
    public String status;
    public String statusStr;
    public String processUserId;

    // 详情(除经办人外待签字)
    public String processUserIds;
    public String processUserNames;

    // 详情(签字)
    public String processUserName;

    /**
     * The build, supervisor and construct parties each repeat a dept, name and phone trio, so
     * adding a party means adding all three fields.
     */
    public String fillBuildDept;
    public String fillBuildName;
    public String fillBuildPhone;

    public String fillSupervisorDept;
    public String fillSupervisorName;
    public String fillSupervisorPhone;

    public String fillConstructDept;
    public String fillConstructName;
    public String fillConstructPhone;

    public String dropInfo;
    public String count;
    public String createBy;
    public String createByName;
    public String updateBy;
    public String updateDate;
    public String createDate;
    public String delFlag;
    public String sort;

}
