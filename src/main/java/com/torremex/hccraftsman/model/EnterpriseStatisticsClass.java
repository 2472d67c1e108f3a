/*
 * A flat record of public String fields with no methods, used as one item in the list held by
 * EnterpriseStatisticsClassData. Counts such as userCount and jobCount are Strings that need
 * parsing before arithmetic, and any field left unset is null.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsClass {
    //班组
    public String address;
    public String createBy;
    public String createDate;
    public String delFlag;
    public String entId;
    public String entName;
    public String id;
    public String initialTeam;
    public String jobCount;//有岗位信息
    public String name;
    public String phone;
    public String projectId;
    public String projectName;
    public String teamAccout;
    public String teamLittle;
    public String teamLogo;
    public String teamScale;
    public String teamType;
    public String updateBy;
    public String updateDate;
    public String userCount;
    public String workerTypeId;
    public String workerTypeName;
}
