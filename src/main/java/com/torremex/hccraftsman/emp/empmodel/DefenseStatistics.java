package com.torremex.hccraftsman.emp.empmodel;

/**
 * Summary row of a health check. It is a subset of the DefenseInfo fields.
 */
public class DefenseStatistics {

    public String id;
    public String name;//姓名
    public String phone;//手机号
    public String projectName;//项目名称
    public String projectId;//项目id
    public String className;//班组名称
    public String bodyTemperature;//体温
    public String idCard;//身份证号
}
