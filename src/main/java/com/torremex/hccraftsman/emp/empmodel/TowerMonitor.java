package com.torremex.hccraftsman.emp.empmodel;

/**
 * Tower crane device row in the monitor list. Its numeric readings such as radius and windspeed
 * are strings.
 */
public class TowerMonitor {

    /**
     * id :
     * projectId : null
     * deviceName : Equip65541
     * deviceSn : Equip65536
     * deviceIp :
     * deviceUserName : admin
     * nameAndSn : null
     * radius : 250
     * windspeed : 12
     * status : 0
     * alarmInformation : null
     * type : null
     * projectName : null
     * statusStr : null
     * createBy : system
     * createDate : 2020-08-31 19:58:28
     * updateBy : system
     * updateDate : 2020-08-31 19:58:28
     * delFlag : 0
     */

    public String id;
    /**
     * The sample shows projectId and several other fields as JSON null, so these may be null and
     * not just empty.
     */
    public String projectId;
    public String deviceName;
    public String deviceSn;
    public String deviceIp;
    public String deviceUserName;
    public String nameAndSn;
    public String radius; //半径/冠幅
    public String windspeed; //风速
    /**
     * In the sample, status is "0" while statusStr is null, so the display text may need to be
     * derived from status.
     */
    public String status;
    public String alarmInformation;
    public String type;
    public String projectName;
    public String statusStr; //状态：离线、在线、报警
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;

}
