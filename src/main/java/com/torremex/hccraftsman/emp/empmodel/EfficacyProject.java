/*
 * Flat record of one project's efficacy figures: dates and day counts for the statistics window,
 * attendance ratios and scores for the manager and the supervisor, ranking fields, descriptive
 * summaries and contact details. Every value is a string, so sorting by sort, JLSort or
 * ManageSort, or comparing scores, needs parsing first. Otherwise text order puts "10" ahead of
 * "9" and a rank list comes out wrong.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class EfficacyProject {
    public String id;
    public String createDate;// 创建时间
    public String day;// 项目天数
    public String JLSort;// 监理排名
    public String statEndDate;// 统计结束时间
    public String statStartAndEndDays;// 统计天数
    public String UpNum;// 上浮人数
    public String ManageSort;// 经理排名
    public String shouldAttendDays;// 应该统计天数
    public String actualAttendDays;
    public String stopDate;// 停工时间
    public String statStartDate;// 起始统计时间
    public String attendStartDate;// 统计起始日期
    public String attendEndDate;// 统计结束日期
    public String weekAverageAttendRatio;// 统计总结周平均出勤率
    public String attendScore;// (综合效能分数)
    public String managerAverageAttendScore;// 本项目经理自身平均出勤分数
    public String supervisorAverageAttendScore;// 本项目监理自身平均出勤分数
    public String ManageActualAttendDays;// 项目经理统计总结成员出勤(天)
    public String ManageShouldAttendDays;// 项目经理统计总结成员应出勤(天)
    public String managerAttendScore;// (经理出勤评分)
    public String supervisorAttendScore;// (监理出勤评分)
    public String jlDescriptive;// (监理总结评分)
    public String zhDescriptive;// (综合总结评分)
    public String lzDescriptive;// (劳资总结评分)
    public String zjDescriptive;// (施工总结评分)
    public String lvZhiXiaoNengScore;
    public String buildFlag;// 010建筑工地  020维保工地
    public String chargeUserId;
    public String chargeUserName;

    /**
     * manager, managerId and managerName sit apart from projectManagerId further down, and no code
     * here links any of them together.
     */
    public String manager;
    public String managerId;
    public String managerName;
    public String entId;
    public String areaFlag;
    public String areaStr;// 周期
    public String typeFlag;
    public String name;// 项目名
    public String supervisorUser;//负责人
    public String supervisorUserName;//负责人
    public String supervisorUserId;//负责人
    public String sort;

    public String managerPhone;
    public String projectManagerId;
    public String projectLength;
    public String projectStatusStr;
    public String supervisorPhone;
    public String supervisorSort;
    public String JLzhiliang;
    public String JLwenming;
    public String JLanquan;
    /**
     * zongHeXiaoNengScore and lvZhiXiaoNengScore also appear in EfficacyProjectDetailData, where
     * they are strings too.
     */
    public String zongHeXiaoNengScore;

    public String typeStr;


}
