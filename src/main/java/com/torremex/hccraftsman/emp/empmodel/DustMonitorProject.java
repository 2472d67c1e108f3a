/*
 * Describes a project as a flat set of public string fields: type, area and location, dates and
 * status, several unit counts, manager and supervisor contacts, address, a GPS point and various
 * unit names. dustList, towerList and ptsJson are held as plain text, so any structure inside them
 * must be decoded by whoever reads them. Counts and the price are strings as well, so they must be
 * parsed before any arithmetic. With text ordering, for example, "10" sorts before "9".
 */
package com.torremex.hccraftsman.emp.empmodel;

public class DustMonitorProject {
    public String projectType;
    public String areas;
    public String createBy;
    public String createDate;
    public String delFlag;
    public String descrip;
    public String dustList;
    public String endDate;
    public String gpsPoint;
    public String greatFlag;
    public String gzsjCnt;
    public String id;
    public String investType;
    public String jldwCnt;
    public String lineCnt;
    public String locationId;
    public String locationName;
    public String name;
    public String packType;
    public String photoPath;
    public String platformName;
    public String price;
    public String sgdwCnt;
    public String sjdwCnt;
    public String startDate;
    public String ptsJson;
    public String status;
    public String taskBookId;
    public String towerList;
    public String updateBy;
    public String updateDate;
    public String zdjCnt;
    public String workerLineCnt;
    public String zrs;
    public String areaFlag;
    public String entId;
    public String typeFlag;
    public String manager;
    public String managerPhone;
    public String xmaq;
    public String xmwm;
    public String xmzl;
    public String supervisorUser;
    public String supervisorPhone;
    public String address;
    public String jlaq;
    public String jlwm;
    public String jlzl;
    public String buildFlag;
    public String adminLoginId;
    public String contractNo;
    public String civilizedFlag;
    public String attendRange;

    //项目负责人
    public String adminUsername;
    public String checkUnit;
    public String followUnit;
    public String supervisorUnit;
    public String projectUnit;
    public String chargeUser;
}
