/*
 * Holds one project record for project analysis. Counts, dates, flags and the GPS point are all
 * kept as strings. It also has lists of TowerCraneIndicate and EnvironmentIndicate items. Nothing
 * is parsed or checked here, so callers convert values themselves.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * @desc 项目分析
 */
public class AnalysisProject
{
    /** 数据id */
    public String id;
    /** 数据项目分类 1 抽查 2专检 */
    public String bookId;
    /** 项目名称 */
    public String name;
    /**
     * Kept as a raw string, and no set of allowed values is enforced here, so compare it against
     * what the data source actually sends.
     */
    public String status;
    public String address;
    public String jlaq;
    public String jlwm;
    public String jlzl;
    /** 		单位数 */
    public String jldwCnt;
    /** 		工资数 */
    public String gzsjCnt;
    /** 线路数 */
    public String lineCn;
    public String adminUsername;
    /**
     * No initial value is set, so this list and dustList stay null until assigned; check for null
     * before iterating.
     */
    public List<TowerCraneIndicate> towerList;
    public List<EnvironmentIndicate> dustList;

    public String attendRange;
    /** 项目总工 */
    public String chargeUser;
    public String chargeUserName;
    /** 	区域限制 */
    public String areaFlag;
    public String areas;

    public String investType;
    /**项目简称 */
    public String platformName;
    public String teamType;
    public String packType;

    public String descrip;

    public String managerPhone;
    public String adminLoginId;
    public String locationId;
    public String locationName;
    public String delFlag;
    public String followUnit;
    public String zrs;

    public String endDate;

    public String entId;
    /** 主图地址 */
    public String photoPath;

    /** 		施工单位 */
    public String sgdwCnt;

    /** 		建设单位 */
    public String sjdwCnt;
    /** 法人 */
    public String manager;
    /** 总承包单位 */
    public String checkUnit;
    public String projectUnit;
    /** 位置信息 */
    public String gpsPoint;

    /** 项目性质 */
    public String projectType;
    /** 合同总价 */
    public String price;
    /**
     * A separate field from lineCn above; the two names differ by one letter and nothing here
     * links them.
     */
    public String lineCnt;
    /** 合同编号 */
    public String contractNo;
    /** 当前开始日期 */
    public String startDate;

    public String xmwm;
    public String xmaq;
    public String xmzl;
    /**撤离塔吊数量 */
    public String zdjCnt;
    /**监理单位 */
    public String supervisorUnit;
    /**监理负责人 */
    public String supervisorUser;
    /**监理负责人电话 */
    public String supervisorPhone;
    /**相对应的图片路径json */
    public String ptsJson;
    public String userStatics;

    public String buildFlag;
    public String taskBookId;
    public String workerLineCnt;
    /**
     * 1:文明施工 2:农民工维权,3:工地开放日,4:NEC,5:质量安全生产月,6:项目进度
     */
    public String typeFlag;
    public String civilizedFlag;
    public String greatFlag;
    public String createBy;
    /**
     * These dates, like startDate and endDate, stay as strings and are never parsed by this class.
     */
    public String createDate;
    public String updateBy;
    public String updateDate;

}
