/*
 * Envelope whose data is a TowerMonitorData. The sample sends the four counts as bare numbers,
 * although TowerMonitorData declares them as String. The sample device row also carries several
 * null fields.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TowerMonitorModel {

    /**
     * code : 0
     * data : {"towerList":[{"id":"","projectId":null,"deviceName":"Equip65541","deviceSn":"Equip65536","deviceIp":"","deviceUserName":"admin","nameAndSn":null,"radius":"250","windspeed":"12","status":"0","alarmInformation":null,"type":null,"projectName":null,"statusStr":null,"createBy":"system","createDate":"2020-08-31 19:58:28","updateBy":"system","updateDate":"2020-08-31 19:58:28","delFlag":"0"}],"onlineCount":8,"offlineCount":6,"remindCount":0,"totalCount":14}
     * msg : 执行成功
     */

    public int code;
    public TowerMonitorData data;
    public String msg;

}
