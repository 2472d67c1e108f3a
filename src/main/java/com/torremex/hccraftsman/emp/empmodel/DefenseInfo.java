package com.torremex.hccraftsman.emp.empmodel;

/**
 * One health check record. The temperature is a string as received.
 */
public class DefenseInfo {

    public String id;
    public String name;//姓名
    public String phone;//手机号
    public String projectName;//项目名称
    public String projectId;//项目id
    public String className;//班组名称
    public String checkMan;//检测人
    public String checkTime;//检测时间
    public String bodyTemperature;//体温
    public String idCard;//身份证号
    public String remark;//处理意见
    public String bodyState;//身体状况
}
