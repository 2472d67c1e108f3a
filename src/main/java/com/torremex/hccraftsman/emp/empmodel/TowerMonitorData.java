/*
 * Summary of tower crane monitors: counts by state plus the device rows in towerList. The counts
 * are Strings, so totals need parsing. In the sample, online 8 plus offline 6 plus remind 0 gives
 * the total of 14. warningCount is absent from the sample and is null unless assigned.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class TowerMonitorData {
    /**
     * towerList : [{"id":"","projectId":null,"deviceName":"Equip65541","deviceSn":"Equip65536","deviceIp":"","deviceUserName":"admin","nameAndSn":null,"radius":"250","windspeed":"12","status":"0","alarmInformation":null,"type":null,"projectName":null,"statusStr":null,"createBy":"system","createDate":"2020-08-31 19:58:28","updateBy":"system","updateDate":"2020-08-31 19:58:28","delFlag":"0"}]
     * onlineCount : 8
     * offlineCount : 6
     * remindCount : 0
     * totalCount : 14
     */

    public String onlineCount;
    public String offlineCount;
    public String remindCount;
    public String warningCount;
    public String totalCount;
    public List<TowerMonitor> towerList;

}
